/*
 * View binding for the all-accounts performance list item. inflate builds the layout, finds the
 * allAccounts text view and wraps both in a binding whose root is the inflated frame layout.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.commons.ui.xml.widgets.ClipToOutlineFrameLayout;

public final class PerformanceAllAccountItemBinding implements ViewBinding {
    /**
     * Refers to the same view as root, since inflate passes the inflated layout for both.
     */
    public final ClipToOutlineFrameLayout container;
    public final ClipToOutlineFrameLayout root;
    public final TextView allAccounts;

    public PerformanceAllAccountItemBinding(ClipToOutlineFrameLayout rootLayout, TextView allAccountsView, ClipToOutlineFrameLayout containerLayout) {
        this.root = rootLayout;
        this.allAccounts = allAccountsView;
        this.container = containerLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static PerformanceAllAccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating against parent without attaching lets the layout take parent's layout params;
        // attaching is then decided by the flag below.
        View root = inflater.inflate(R.layout.performance_list_item_all_account, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        TextView allAccounts = (TextView) ViewBindings.findChildViewById(root, R.id.allAccounts);
        // A layout without the allAccounts view fails at once with a NullPointerException that
        // names the missing resource ID.
        if (allAccounts == null) {
            String missingId = root.getResources().getResourceName(R.id.allAccounts);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The inflated root is itself the outline-clipping frame layout, so the same cast object
        // serves as both root and container.
        ClipToOutlineFrameLayout container = (ClipToOutlineFrameLayout) root;
        return new PerformanceAllAccountItemBinding((ClipToOutlineFrameLayout) root, allAccounts, container);
    }

}
