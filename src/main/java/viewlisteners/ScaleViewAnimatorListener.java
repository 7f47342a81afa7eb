/*
 * An Animator listener with three behaviours keyed by kind, each acting on a PremierScaleView's
 * completed or target view. Kind 0 makes the completed view visible at alpha 0 when the animation
 * starts. Kind 1 hides the target view at alpha 0 and marks it gone when the animation ends. Any
 * other kind shows the target view at full alpha when it starts. Cancel and repeat do nothing for
 * any kind.
 */
package viewlisteners;

import android.animation.Animator;

import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView;

import com.miralio.android.uikit.utils.ViewUtilsKt;

public final class ScaleViewAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final PremierScaleView view;

    /**
     * kind is fixed per instance, so a listener reacts to start or to end, never both.
     */
    public ScaleViewAnimatorListener(PremierScaleView premierScaleView, int i) {
        this.kind = i;
        this.view = premierScaleView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                PremierScaleView premierScaleView = this.view;
                // Alpha stays at 0 after this. The default kind's start sets it back to 1 before
                // showing the view again.
                PremierScaleView.targetViewOf(premierScaleView).setAlpha(0.0f);
                ViewUtilsKt.gone(PremierScaleView.targetViewOf(premierScaleView));
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                PremierScaleView premierScaleView = this.view;
                // Alpha is reset to 0 before the view turns visible, so it starts transparent
                // whatever alpha it had before.
                PremierScaleView.completedViewOf(premierScaleView).setAlpha(0.0f);
                ViewUtilsKt.visible(PremierScaleView.completedViewOf(premierScaleView));
                return;
            case 1:
                // Kind 1 does nothing on start: break leaves the switch and the method returns.
                break;
            default:
                PremierScaleView premierScaleView2 = this.view;
                PremierScaleView.targetViewOf(premierScaleView2).setAlpha(1.0f);
                ViewUtilsKt.visible(PremierScaleView.targetViewOf(premierScaleView2));
                return;
        }
    }
}
