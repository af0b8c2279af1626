// Stand-in for Compose's vector painter and Icon, the XML vector parser's state (AndroidVectorParser with
// ComplexColorCompat and ColorStateList inflation), the bitmap image and painter, and the resource-load error.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import org.xmlpull.v1.XmlPullParser;

public final class VectorPainters {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private VectorPainters() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(ANDROID, name) != null;
    }

    public static ImagePainter rememberPainter(VectorImage image, Composer composer) {
        return new VectorPainter(image, ((DensityValue) composer.consume(CompositionLocals.LOCAL_DENSITY)).getDensity());
    }
}

// Stand-in for Compose's VectorPainter: draws the groups and paths scaled from the viewport; an unspecified
// colour filter takes the vector's own tint.
final class VectorPainter extends ImagePainter {
    private final VectorImage image;
    private final float density;

    VectorPainter(VectorImage image, float density) {
        this.image = image;
        this.density = density;
    }

    @Override
    public float intrinsicWidth() {
        return image.defaultWidth * density;
    }

    @Override
    public float intrinsicHeight() {
        return image.defaultHeight * density;
    }

    @Override
    public void draw(Canvas canvas, float width, float height, ColorFilter filter) {
        if (filter == null && image.tint != Colors.unspecified) {
            filter = new PorterDuffColorFilter(ViewProps.argb(image.tint), PorterDuff.Mode.SRC_IN);
        }
        int saved = canvas.save();
        canvas.scale(width / image.viewportWidth, height / image.viewportHeight);
        drawGroup(canvas, image.root, filter);
        canvas.restoreToCount(saved);
    }

    private static void drawGroup(Canvas canvas, VectorGroupNode group, ColorFilter filter) {
        int saved = canvas.save();
        canvas.translate(group.translationX + group.pivotX, group.translationY + group.pivotY);
        canvas.rotate(group.rotation);
        canvas.scale(group.scaleX, group.scaleY);
        canvas.translate(-group.pivotX, -group.pivotY);
        if (!group.clipPathData.isEmpty()) {
            canvas.clipPath(PathStep.toPath(group.clipPathData));
        }
        for (Object child : group.children) {
            if (child instanceof VectorGroupNode) {
                drawGroup(canvas, (VectorGroupNode) child, filter);
            } else {
                drawPath(canvas, (VectorPathNode) child, filter);
            }
        }
        canvas.restoreToCount(saved);
    }

    private static void drawPath(Canvas canvas, VectorPathNode node, ColorFilter filter) {
        Path path = PathStep.toPath(node.pathData);
        path.setFillType(node.fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        for (int pass = 0; pass < 2; pass++) {
            ComposeUtils2 brush = pass == 0 ? node.fill : node.stroke;
            if (brush == null || pass == 1 && node.strokeWidth <= 0) {
                continue;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            brush.paintContent(pass == 0 ? node.fillAlpha : node.strokeAlpha, 0L, new PaintHandle(paint));
            paint.setColorFilter(filter);
            if (pass == 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(node.strokeWidth);
                paint.setStrokeCap(Paint.Cap.values()[node.cap]);
                paint.setStrokeJoin(new Paint.Join[] {Paint.Join.MITER, Paint.Join.ROUND, Paint.Join.BEVEL}[node.join]);
                paint.setStrokeMiter(node.miter);
            }
            canvas.drawPath(path, paint);
        }
    }
}

// Stand-in for Compose's Icon: the vector drawn in its box, tinted.
final class IconViews {
    static void icon(VectorImage image, String contentDescription, Modifier2 modifier, long tint, Composer composer,
            int changed) {
        composer.startNode(new ImagePolicy(VectorPainters.rememberPainter(image, composer), tint, 1f), modifier);
        composer.endGroup(true);
    }
}

// Stand-in for Compose's AndroidVectorParser: the parser, the changing configurations met, the path parser and
// the saved clip-path counts of the open groups.
final class VectorParserState {
    Object parser;
    int config;
    Object pathParser;
    Object groupStack;
    int stackSize;

    void addConfig(int flags) {
        config |= flags;
    }

    /** The float at index when the attribute is written, else the default. */
    float namedFloat(TypedArray array, String name, int index, float fallback) {
        if (!VectorPainters.hasAttribute((XmlPullParser) parser, name)) {
            return fallback;
        }
        float value = array.getFloat(index, fallback);
        addConfig(array.getChangingConfigurations());
        return value;
    }

    /** The colour at index (a colour or a colour list's default) when the attribute is written, else none (0). */
    ComplexColor namedColor(TypedArray array, Resources.Theme theme, String name, int index) {
        int color = VectorPainters.hasAttribute((XmlPullParser) parser, name) ? array.getColor(index, 0) : 0;
        addConfig(array.getChangingConfigurations());
        return new ComplexColor(null, color);
    }
}

// Stand-in for androidx.core's ComplexColorCompat: a shader or a colour.
final class ComplexColor {
    final Object shader;
    final int color;

    ComplexColor(Object shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}

// Stand-in for androidx.core's ColorStateListInflaterCompat.
final class ColorStateLists {
    static final ThreadLocal typedValueHolder = new ThreadLocal();

    static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}

// Stand-in for Compose's AndroidImageBitmap.
final class BitmapImage {
    final Bitmap bitmap;

    BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

// Stand-in for Compose's BitmapPainter: the whole bitmap drawn into the box.
final class BitmapImagePainter extends ImagePainter {
    private final Bitmap bitmap;

    BitmapImagePainter(BitmapImage image) {
        bitmap = image.bitmap;
    }

    @Override
    public float intrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public float intrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas, float width, float height, ColorFilter filter) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, width, height), paint);
    }
}

// Stand-in for Compose's ResourceResolutionException.
final class ResourceException extends RuntimeException {
    ResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
