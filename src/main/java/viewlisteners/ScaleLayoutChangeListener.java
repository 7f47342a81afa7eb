/*
 * A layout listener with two jobs, chosen by constructor. Kind 0 starts a PremierScaleView
 * animation once the view is laid out. Kind 1 computes a height from three measured views, hands
 * it to a NewPriceAlertDialog bottom sheet, and may send it as the dialog's result. Both branches
 * remove the listener from the view first, so later layout passes do not run it again.
 */
package viewlisteners;

import android.view.View;
import android.view.ViewGroup;

import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView;

import premier.scale.ui.PremierScaleUiModel;

public final class ScaleLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Two models are kept: the first supplies only the progress ratio, and the third supplies the
     * values and the visibility flag.
     */
    public ScaleLayoutChangeListener(PremierScaleUiModel premierScaleUiModel, PremierScaleView premierScaleView, PremierScaleUiModel premierScaleUiModel2) {
        this.kind = 0;
        this.first = premierScaleUiModel;
        this.second = premierScaleView;
        this.third = premierScaleUiModel2;
    }

    public ScaleLayoutChangeListener(View view, View view2, NewPriceAlertDialog newPriceAlertDialog) {
        this.kind = 1;
        this.first = view;
        this.second = view2;
        this.third = newPriceAlertDialog;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Stays 0 unless the first view's layout params carry a top margin.
        int i9 = 0;
        switch (this.kind) {
            case 0:
                PremierScaleUiModel premierScaleUiModel = (PremierScaleUiModel) this.third;
                view.removeOnLayoutChangeListener(this);
                PremierScaleUiModel premierScaleUiModel2 = (PremierScaleUiModel) this.first;
                float f = premierScaleUiModel2.progressRatio;
                // Only a ratio of exactly 1.0 picks the fill animation. For example, 0.99 or 1.01
                // goes to the direct animation.
                boolean z = f == 1.0f;
                PremierScaleView premierScaleView = (PremierScaleView) this.second;
                Double d = premierScaleUiModel.remainedValue;
                double d2 = premierScaleUiModel.currentValue;
                double d3 = premierScaleUiModel.maxValue;
                boolean z2 = premierScaleUiModel.visible;
                if (z) {
                    PremierScaleView.playFillAnimation(premierScaleView, d, d2, d3, f, z2);
                    return;
                } else {
                    PremierScaleView.playDirectAnimation(premierScaleView, d, d2, d3, f, z2);
                    return;
                }
            default:
                NewPriceAlertDialog newPriceAlertDialog = (NewPriceAlertDialog) this.third;
                view.removeOnLayoutChangeListener(this);
                // The laid-out view's height is added to the first view's height, the first view's
                // top margin (0 when its params are not MarginLayoutParams) and the second view's
                // height. For example, 300 + 40 + 8 + 120 = 468.
                int height = view.getHeight();
                View view2 = (View) this.first;
                int height2 = height + view2.getHeight();
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    i9 = marginLayoutParams.topMargin;
                }
                int height3 = ((View) this.second).getHeight() + height2 + i9;
                // The sum goes to K on the bottom sheet behavior, and sendResult receives the same
                // sum only when L is not 5.
                newPriceAlertDialog.getBottomSheetBehavior().K(height3);
                if (newPriceAlertDialog.getBottomSheetBehavior().L != 5) {
                    newPriceAlertDialog.sendResult(height3);
                    return;
                }
                return;
        }
    }
}
