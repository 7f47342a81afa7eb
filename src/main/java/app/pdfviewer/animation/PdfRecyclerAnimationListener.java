/*
 * Animator listener that tells a PDF viewer recycler view when an animation ends. Both kind values
 * lead to the same static onAnimationFinished call. Start, repeat and cancel events read kind and
 * take no action.
 */
package app.pdfviewer.animation;

import android.animation.Animator;

import com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler.PdfViewerRecyclerView;

public final class PdfRecyclerAnimationListener implements Animator.AnimatorListener {

    public final int kind;
    public final PdfViewerRecyclerView recyclerView;

    public PdfRecyclerAnimationListener(PdfViewerRecyclerView pdfViewerRecyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = pdfViewerRecyclerView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android animators also report end after a cancel, so the finish notification still
        // arrives through onAnimationEnd.
        int kind = this.kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Every kind reaches the same static call with the held recycler view.
        switch (this.kind) {
            case 0:
                PdfViewerRecyclerView.onAnimationFinished(this.recyclerView);
                return;
            default:
                PdfViewerRecyclerView.onAnimationFinished(this.recyclerView);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int kind = this.kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
    }

    private final void onFinishAnimation(Animator animator) {
    }

    private final void onPauseAnimation(Animator animator) {
    }

    private final void onResetAnimation(Animator animator) {
    }

    private final void onRunAnimation(Animator animator) {
    }

    private final void onSetupAnimation(Animator animator) {
    }

    private final void onStopAnimation(Animator animator) {
    }
}
