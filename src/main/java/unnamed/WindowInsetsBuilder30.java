/*
 * Overrides d to pass field e, the type mapped by InsetsTypeMapper.toPlatformTypes, and insets.d()
 * to WindowInsetsBuilderApi.setInsets.
 */
package unnamed;

public class WindowInsetsBuilder30 extends WindowInsetsBuilder29 {
    public WindowInsetsBuilder30() {
    }

    @Override
    public void d(int type, CompatInsets insets) {
        WindowInsetsBuilderApi.setInsets(this.e, InsetsTypeMapper.toPlatformTypes(type), insets.d());
    }

    public WindowInsetsBuilder30(WindowInsetsCompat source) {
        super(source);
    }
}
