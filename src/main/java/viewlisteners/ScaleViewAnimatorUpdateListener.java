/*
 * Forwards each frame of a ValueAnimator to one of three PremierScaleView update handlers. Kind 0
 * goes to the fill handler, kind 1 to the hide handler, and any other kind to the show handler.
 */
package viewlisteners;

import android.animation.ValueAnimator;

import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView;

public final class ScaleViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PremierScaleView view;

    /**
     * kind is fixed at construction, so each listener drives one handler. Every value other than 0
     * and 1, such as 2 or -1, selects the show update.
     */
    public ScaleViewAnimatorUpdateListener(PremierScaleView premierScaleView, int i) {
        this.kind = i;
        this.view = premierScaleView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                PremierScaleView.onFillAnimationUpdate(this.view, valueAnimator);
                return;
            case 1:
                PremierScaleView.onHideAnimationUpdate(this.view, valueAnimator);
                return;
            default:
                PremierScaleView.onShowAnimationUpdate(this.view, valueAnimator);
                return;
        }
    }
}
