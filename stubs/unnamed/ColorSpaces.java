// Stand-in for the colour utilities' argbFromXyz: XYZ (white Y = 100) to an opaque sRGB ARGB int, through the
// inverse of ComposeUtils2's sRGB-to-XYZ matrix and the sRGB transfer curve.
package unnamed;

/**
 * Converts XYZ to opaque ARGB through the inverse of ComposeUtils2's sRGB-to-XYZ matrix, computed
 * once when the class loads, then the sRGB transfer curve.
 */
public final class ColorSpaces {
    private static final float[][] XYZ_TO_SRGB = invert(ComposeUtils2.srgbToXyzMatrix);

    private ColorSpaces() {
    }

    public static int argbFromXyz(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int row = 0; row < 3; row++) {
            float[] m = XYZ_TO_SRGB[row];
            double linear = (m[0] * x + m[1] * y + m[2] * z) / 100.0;
            double encoded = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
            int channel = (int) Math.max(0, Math.min(255, Math.round(encoded * 255)));
            argb |= channel << (16 - 8 * row);
        }
        return argb;
    }

    private static float[][] invert(float[][] m) {
        float[][] inverse = new float[3][3];
        float det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1])
                - m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0])
                + m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0]);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int r1 = (col + 1) % 3;
                int r2 = (col + 2) % 3;
                int c1 = (row + 1) % 3;
                int c2 = (row + 2) % 3;
                inverse[row][col] = (m[r1][c1] * m[r2][c2] - m[r1][c2] * m[r2][c1]) / det;
            }
        }
        return inverse;
    }
}
