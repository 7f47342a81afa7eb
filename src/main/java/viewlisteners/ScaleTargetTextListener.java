/*
 * An Animator listener that acts only when its animation ends. It then writes the start value as
 * USD text into the scale view's current-value label. It also writes the target value, formatted
 * the same way, into the target label through the premier_view_target string.
 */
package viewlisteners;

import android.animation.Animator;

import com.miralio.android.pa.R;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView;

import app.theme5.Formatters;

public final class ScaleTargetTextListener implements Animator.AnimatorListener {
    public final PremierScaleView view;
    public final double startValue;
    public final double targetValue;

    /**
     * Constructor order is (start, target, view), not the field order. Passing the two doubles the
     * wrong way round swaps the labels.
     */
    public ScaleTargetTextListener(double d, double d2, PremierScaleView premierScaleView) {
        this.view = premierScaleView;
        this.startValue = d;
        this.targetValue = d2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        PremierScaleView premierScaleView = this.view;
        // Both labels are set only here. Cancel, repeat and start do nothing, and a cancelled
        // Android Animator still calls onAnimationEnd, so the labels end at their final text
        // either way.
        PremierScaleView.currentValueViewOf(premierScaleView).setText(Formatters.formatUsd(Double.valueOf(this.startValue)));
        PremierScaleView.targetViewOf(premierScaleView).setText(premierScaleView.getResources().getString(R.string.premier_view_target, Formatters.formatUsd(Double.valueOf(this.targetValue))));
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
