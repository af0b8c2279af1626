// Stand-in for Compose's Box and Spacer composables, the column and row policy factories, Arrangement.spacedBy,
// BoxScope, ColumnScope, ContentScale.Fit and the rectangle, rounded and circle shapes.
package unnamed;

import android.view.Gravity;

public final class Layouts {
    private Layouts() {
    }

    /** A box with no content: one node showing its modifier. */
    public static void box(Modifier2 modifier, Composer composer, int changed) {
        composer.startNode(Boxes.boxMeasurePolicy(NodeKeys.topStart, false), modifier);
        composer.endGroup(true);
    }
}

// Stand-in for Compose's Spacer.
final class Spacers {
    static void spacer(Composer composer, Modifier2 modifier) {
        composer.startNode(new SpacerPolicy(), modifier);
        composer.endGroup(true);
    }
}

// Stand-in for Compose's columnMeasurePolicy.
final class LayoutFactory {
    static LayoutHolder columnPolicy(StackArrangement arrangement, HorizontalAlign align, Composer composer, int changed) {
        return new LayoutHolder(arrangement, align);
    }
}

// Stand-in for Compose's rowMeasurePolicy.
final class BoxLayouts {
    static RowPolicy rowPolicy(StackArrangement arrangement, VerticalAlign align, Composer composer, int changed) {
        return new RowPolicy(arrangement, align);
    }
}

// Stand-in for Compose's Arrangement.spacedBy(space, alignment) on the vertical axis.
final class ColumnSpacing extends StackArrangement {
    ColumnSpacing(float space, Checks alignment) {
        super(space, Gravity.TOP);
    }
}

// Stand-in for Compose's BoxScope.
final class BoxScope {
    /** The child takes the box's size. */
    Modifier2 matchParentSize() {
        return new FitRule(FitAxis.Both);
    }
}

// Stand-in for Compose's ColumnScopeInstance.
final class ColumnReceiver {
    static final Object instance = new Object();
}

// Stand-in for Compose's ContentScale.Fit (the image views scale to fit, centred).
final class ContentScales {
    static final Object fit = android.widget.ImageView.ScaleType.FIT_CENTER;
}

// Stand-in for Compose's RoundedCornerShape factory and CircleShape: radii beyond half a side round to a circle.
final class RoundedShapes {
    static final RoundedShape circle = new RoundedShape(10000f);

    static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}

// Stand-in for Compose's RectangleShape.
final class BasicShapes {
    static final ShapeSpec rectangle = new RoundedShape(0f);
}
