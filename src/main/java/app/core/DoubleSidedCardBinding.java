package app.core;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of view_double_sided_card: the problem side and the solution side of the card.
 */
public final class DoubleSidedCardBinding implements LayoutBinding {
    public final TextView problem;
    public final ImageView problemIcon;
    public final TextView solution;
    public final ImageView solutionIcon;

    public DoubleSidedCardBinding(TextView problem, ImageView problemIcon, TextView solution, ImageView solutionIcon) {
        this.problem = problem;
        this.problemIcon = problemIcon;
        this.solution = solution;
        this.solutionIcon = solutionIcon;
    }
}
