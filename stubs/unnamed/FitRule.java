// Stand-in for Compose's FillElement: fills the parent along its axis.
package unnamed;

import android.view.ViewGroup;

public class FitRule implements Modifier2 {
    public final FitAxis axis;

    public FitRule(FitAxis axis) {
        this.axis = axis;
    }

    @Override
    public void realize(ViewProps props) {
        // Always fills fully, where Compose's FillElement also takes a fraction.
        if (axis != FitAxis.Vertical && !props.widthSet) {
            props.width = ViewGroup.LayoutParams.MATCH_PARENT;
            props.widthSet = true;
        }
        if (axis != FitAxis.Horizontal && !props.heightSet) {
            props.height = ViewGroup.LayoutParams.MATCH_PARENT;
            props.heightSet = true;
        }
    }
}
