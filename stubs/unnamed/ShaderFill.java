// Stand-in for Compose's ShaderBrush: the paint takes the shader and the alpha.
package unnamed;

import android.graphics.Shader;

public class ShaderFill extends ComposeUtils2 {
    public final Shader shader;

    public ShaderFill(Shader shader) {
        this.shader = shader;
    }

    @Override
    public void paintContent(float alpha, long size, PaintHandle handle) {
        handle.paint.setShader(shader);
        handle.paint.setAlpha(Math.round(alpha * 255));
    }
}
