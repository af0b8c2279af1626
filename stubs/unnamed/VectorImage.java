// Stand-in for Compose's ImageVector and its builder, groups, paths, path nodes, PathBuilder and PathParser.
package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VectorImage {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroupNode root;
    public final long tint;
    public final int blendMode;

    VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroupNode root, long tint, int blendMode) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tint = tint;
        this.blendMode = blendMode;
    }
}

// Stand-in for Compose's ImageVector.Builder: mask 1 defaults the name to "", mask 32 the tint to unspecified and
// mask 64 the blend mode to SrcIn (5).
final class ImageVectorBuilder {
    final ArrayList groupStack = new ArrayList();
    boolean built;
    private final String name;
    private final float[] sizes;
    private final long tint;
    private final int blendMode;

    /**
     * The autoMirror argument is dropped here, unlike Compose's ImageVector, which keeps it as a
     * property.
     */
    ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.sizes = new float[] {defaultWidth, defaultHeight, viewportWidth, viewportHeight};
        this.tint = (mask & 32) != 0 ? Colors.unspecified : tint;
        this.blendMode = (mask & 64) != 0 ? 5 : blendMode;
        groupStack.add(new GroupParams("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, PathNodes.emptyPath, 512));
    }

    /** Closes the groups still open and gives the vector; the builder is used up. */
    VectorImage build() {
        while (groupStack.size() > 1) {
            GroupParams closed = (GroupParams) groupStack.remove(groupStack.size() - 1);
            ((GroupParams) groupStack.get(groupStack.size() - 1)).children.add(closed);
        }
        // Here built is set but never checked, so a second build gives another vector, while
        // Compose's builder throws IllegalStateException when used after build.
        built = true;
        return new VectorImage(name, sizes[0], sizes[1], sizes[2], sizes[3], (VectorGroupNode) groupStack.get(0), tint,
                blendMode);
    }

    /** A path filled with fill, in Compose's addPath defaults (non-zero, opaque, no stroke). */
    static void addPath(ImageVectorBuilder builder, List nodes, ComposeUtils2 fill) {
        ((GroupParams) builder.groupStack.get(builder.groupStack.size() - 1)).children
                .add(new VectorPathNode("", nodes, 0, fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f));
    }
}

// Stand-in for Compose's VectorGroup: a transform, a clip path and children (groups and paths).
class VectorGroupNode {
    final String name;
    final float rotation;
    final float pivotX;
    final float pivotY;
    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;
    final List clipPathData;
    final List children;

    VectorGroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, List children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}

// Stand-in for Compose's builder GroupParams: a group still open in the builder (mask 512: children start empty).
final class GroupParams extends VectorGroupNode {
    GroupParams(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, List clipPathData, int mask) {
        super(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, new ArrayList());
    }
}

// Stand-in for Compose's VectorPath: path nodes with fill and stroke (fill type 1 is even-odd).
final class VectorPathNode {
    final String name;
    final List pathData;
    final int fillType;
    final ComposeUtils2 fill;
    final float fillAlpha;
    final ComposeUtils2 stroke;
    final float strokeAlpha;
    final float strokeWidth;
    final int cap;
    final int join;
    final float miter;

    /**
     * Trim start, end and offset are taken but not kept, unlike Compose's VectorPath, which holds
     * them as its trim path fields.
     */
    VectorPathNode(String name, List pathData, int fillType, ComposeUtils2 fill, float fillAlpha, ComposeUtils2 stroke,
            float strokeAlpha, float strokeWidth, int cap, int join, float miter, float trimStart, float trimEnd,
            float trimOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.cap = cap;
        this.join = join;
        this.miter = miter;
    }
}

// Stand-in for Compose's EmptyPath.
final class PathNodes {
    static final List emptyPath = Collections.emptyList();
}

// Stand-in for Compose's DefaultFillType (non-zero).
final class VectorDefaults {
    static final int fillType = 0;
}

// Stand-in for Compose's PathNode: an SVG path command letter (upper case absolute) and its numbers.
class PathStep {
    final char command;
    final float[] args;

    PathStep(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    /** The nodes as an android Path, with SVG's current point, subpath start and reflected control points. */
    static Path toPath(List<PathStep> steps) {
        Path path = new Path();
        float x = 0, y = 0, startX = 0, startY = 0, controlX = 0, controlY = 0;
        char previous = ' ';
        for (PathStep step : steps) {
            char command = Character.toUpperCase(step.command);
            boolean relative = step.command != command;
            float dx = relative ? x : 0, dy = relative ? y : 0;
            float[] a = step.args.clone();
            for (int i = 0; i < a.length; i++) {
                a[i] += command == 'V' || i % 2 == 1 ? dy : dx;
            }
            boolean smooth = "CS".indexOf(previous) >= 0 && "CS".indexOf(command) >= 0
                    || "QT".indexOf(previous) >= 0 && "QT".indexOf(command) >= 0;
            float reflectX = smooth ? 2 * x - controlX : x, reflectY = smooth ? 2 * y - controlY : y;
            switch (command) {
                case 'M':
                    path.moveTo(startX = a[0], startY = a[1]);
                    break;
                case 'L':
                    path.lineTo(a[0], a[1]);
                    break;
                case 'H':
                    path.lineTo(a[0], y);
                    a = new float[] {a[0], y};
                    break;
                case 'V':
                    path.lineTo(x, a[0]);
                    a = new float[] {x, a[0]};
                    break;
                case 'C':
                    path.cubicTo(a[0], a[1], a[2], a[3], a[4], a[5]);
                    break;
                case 'S':
                    path.cubicTo(reflectX, reflectY, a[0], a[1], a[2], a[3]);
                    a = new float[] {0, 0, a[0], a[1], a[2], a[3]};
                    break;
                case 'Q':
                    path.quadTo(a[0], a[1], a[2], a[3]);
                    break;
                case 'T':
                    path.quadTo(reflectX, reflectY, a[0], a[1]);
                    a = new float[] {reflectX, reflectY, a[0], a[1]};
                    break;
                case 'Z':
                    path.close();
                    a = new float[] {startX, startY};
                    break;
                default:
                    // Arc commands (A, a) end here with an exception, while Compose's path nodes
                    // include arcs.
                    throw new IllegalArgumentException("Unsupported path command " + step.command);
            }
            x = a[a.length - 2];
            y = a[a.length - 1];
            controlX = a.length >= 4 ? a[a.length - 4] : x;
            controlY = a.length >= 4 ? a[a.length - 3] : y;
            previous = command;
        }
        return path;
    }
}

final class MoveStep extends PathStep {
    MoveStep(float x, float y) {
        super('M', x, y);
    }
}

final class CurveStep extends PathStep {
    CurveStep(float x1, float y1, float x2, float y2, float x3, float y3) {
        super('C', x1, y1, x2, y2, x3, y3);
    }
}

final class RelativeHorizontalStep extends PathStep {
    RelativeHorizontalStep(float dx) {
        super('h', dx);
    }
}

final class RelativeSmoothCurveStep extends PathStep {
    RelativeSmoothCurveStep(float x1, float y1, float x2, float y2) {
        super('s', x1, y1, x2, y2);
    }
}

final class SmoothCurveStep extends PathStep {
    SmoothCurveStep(float x1, float y1, float x2, float y2) {
        super('S', x1, y1, x2, y2);
    }
}

final class CloseStep extends PathStep {
    static final CloseStep instance = new CloseStep();

    private CloseStep() {
        super('Z');
    }
}

// Stand-in for Compose's PathBuilder.
final class PathCommands {
    final ArrayList nodes = new ArrayList();

    /**
     * These methods return nothing, unlike Compose's PathBuilder, whose methods return the builder
     * for chaining.
     */
    void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathStep('c', x1, y1, x2, y2, x3, y3));
    }

    void lineToRelative(float dx, float dy) {
        nodes.add(new PathStep('l', dx, dy));
    }

    void lineTo(float x, float y) {
        nodes.add(new PathStep('L', x, y));
    }
}

// Stand-in for Compose's PathParser: SVG path data (M L H V C S Q T Z, either case) to path nodes; numbers that
// follow a command's own repeat it (after M, as L).
final class PathDataParser {
    private static final Pattern TOKEN = Pattern.compile("([A-Za-z])|([-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?)");
    float[] nodeData = new float[8];

    static List parse(PathDataParser parser, String data) {
        ArrayList<PathStep> nodes = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(data);
        char command = 0;
        int count = 0;
        while (true) {
            boolean found = matcher.find();
            if (!found || matcher.group(1) != null) {
                if (command != 0) {
                    // A and a are not in this string, so indexOf gives -1, the arity comes out as
                    // 0 and arc data with numbers fails the count check, while Compose's
                    // PathParser parses arcs.
                    int arity = "ZzHhVvMmLlTtSsQqCc".indexOf(command) / 2;
                    arity = arity == 0 ? 0 : arity <= 2 ? 1 : arity <= 5 ? 2 : arity <= 7 ? 4 : 6;
                    if (arity == 0 ? count != 0 : count == 0 || count % arity != 0) {
                        throw new IllegalArgumentException("Bad path data: " + data);
                    }
                    if (arity == 0) {
                        nodes.add(new PathStep(command));
                    }
                    for (int at = 0; arity > 0 && at < count; at += arity) {
                        char repeat = at > 0 && (command == 'M' || command == 'm') ? (char) (command - 1) : command;
                        nodes.add(new PathStep(repeat, Arrays.copyOfRange(parser.nodeData, at, at + arity)));
                    }
                }
                if (!found) {
                    return nodes;
                }
                command = matcher.group(1).charAt(0);
                count = 0;
            } else {
                if (count == parser.nodeData.length) {
                    parser.nodeData = Arrays.copyOf(parser.nodeData, count * 2);
                }
                parser.nodeData[count++] = Float.parseFloat(matcher.group(2));
            }
        }
    }
}
