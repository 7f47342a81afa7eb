/*
 * Android view binding for a result row that can come from either of two layouts; each constructor
 * takes the root ConstraintLayout plus that layout's child views and sets variant to say which
 * layout was used, and getRoot serves both variants from the one root field.
 */
package app.ui.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.divider.DividerView;

import androidx.viewbinding.ViewBinding;

public final class ResultRowBinding implements ViewBinding {
    // Tells which of the two layouts this binding was created for
    public final int variant;
    /**
     * The only view reference this binding keeps, and the view that getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Variant 0 layout: an ImageView, a TextButton and two TextViews under the root.
     */
    public ResultRowBinding(ConstraintLayout constraintLayout, ImageView imageView, TextButton textButton, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
    }

    /**
     * Variant 1 layout: three TextViews, an ImageView and a DividerView under the root.
     */
    public ResultRowBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, DividerView dividerView) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so the result is the same whatever value variant holds.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
