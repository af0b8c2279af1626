package unnamed;

public class h61 extends g61 {
    public h61() {
    }

    @Override
    public void d(int type, e00 insets) {
        d1.r(this.e, x61.a(type), insets.d());
    }

    public h61(z61 source) {
        super(source);
    }
}
