// Stand-in for Compose's SolidColor brush: the paint takes the colour, its alpha scaled, and no shader.
package unnamed;

public class SolidColor extends ComposeUtils2 {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public void paintContent(float alpha, long size, PaintHandle handle) {
        int argb = ViewProps.argb(value);
        int scaled = Math.round((argb >>> 24) * alpha);
        handle.paint.setColor((scaled << 24) | (argb & 0xFFFFFF));
        handle.paint.setShader(null);
    }
}
