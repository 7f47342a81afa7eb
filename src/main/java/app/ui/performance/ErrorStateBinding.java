/*
 * Binds small LinearLayout-rooted views that each hold one required TextView, and records in
 * variant which of the four entry points made the binding. Each static method looks up its single
 * child by ID inside a labeled block. If the child is found, the method returns a binding. If not,
 * it breaks out and throws a NullPointerException naming the absent resource.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class.
    public final int variant;

    public final LinearLayout root;

    /**
     * Holds the single bound child: retryButton for variant 0, marketCloseCountdownView for
     * variants 1 and 2, and nameView for variant 3.
     */
    public final TextView textView;

    public ErrorStateBinding(LinearLayout root,
            TextView textView,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Every branch returns the same root, so variant has no effect on this result.
        switch (variant) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            case 3: return root;
            default: return root;
        }
    }

    public static ErrorStateBinding bindMarketCloseCountdown(View rootView) {
        int id;
        // The labeled block is the failure path: breaking out leaves id set to the last ID tried,
        // so the exception below reports exactly the view that was absent.
        missingId: {
            id = R.id.marketCloseCountdownView;
            TextView marketCloseCountdownView = ViewBindings.findChildViewById(rootView, id);
            if (marketCloseCountdownView == null) {
                break missingId;
            }

            return new ErrorStateBinding((LinearLayout) rootView, marketCloseCountdownView, 1);
        }
        // getResourceName returns the package:type/entry form, so a missing countdown view yields
        // a message ending in id/marketCloseCountdownView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ErrorStateBinding bindMarketCloseCountdownAlt(View rootView) {
        int id;
        missingId: {
            id = R.id.marketCloseCountdownView;
            TextView marketCloseCountdownView = ViewBindings.findChildViewById(rootView, id);
            if (marketCloseCountdownView == null) {
                break missingId;
            }

            // The lookup is the same as in bindMarketCloseCountdown; only the variant value 2
            // differs.
            return new ErrorStateBinding((LinearLayout) rootView, marketCloseCountdownView, 2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ErrorStateBinding bindRetryButton(View rootView) {
        int id;
        missingId: {
            id = R.id.retryButton;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            return new ErrorStateBinding((LinearLayout) rootView, retryButton, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ErrorStateBinding inflateIndicatorMenu(LayoutInflater from) {
        // With a null parent and attachToRoot false, the inflater returns a detached view, and the
        // root's XML layout params are not applied.
        View view = from.inflate(R.layout.list_item_indicator_menu, null, false);
        int id;
        missingId: {
            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(view, id);
            if (nameView == null) {
                break missingId;
            }

            // The cast assumes the indicator menu layout has a LinearLayout root; any other root
            // type throws ClassCastException instead of the NPE below.
            return new ErrorStateBinding((LinearLayout) view, nameView, 3);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
