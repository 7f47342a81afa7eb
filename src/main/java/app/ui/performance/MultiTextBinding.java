/*
 * Groups a ConstraintLayout root with four TextViews passed in through the constructor, tagged
 * with a variant number. No lookup by ID happens here, so the caller supplies all five views.
 * getRoot returns root in both of its branches, whatever the variant.
 */
package app.ui.performance;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiTextBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class.
    public final int variant;

    public final TextView firstTextView;

    public final TextView fourthTextView;

    public final ConstraintLayout root;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public MultiTextBinding(ConstraintLayout root,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView,
            TextView fourthTextView,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }
}
