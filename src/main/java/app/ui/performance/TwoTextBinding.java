/*
 * Pairs two TextViews with a variant number and uses the first TextView itself as the root;
 * getRoot returns firstTextView in both branches.
 */
package app.ui.performance;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class.
    public final int variant;

    /**
     * Doubles as the root view, so it is the view to add or remove when the whole binding is
     * attached or detached.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    public TwoTextBinding(TextView firstTextView,
            TextView secondTextView,
            int variant) {
        this.variant = variant;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return firstTextView;
            default: return firstTextView;
        }
    }
}
