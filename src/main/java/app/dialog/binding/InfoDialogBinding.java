/*
 * Inflates the dialog_info layout and binds its message TextView and TopBarView, requiring a
 * NestedScrollView child as well. Lookups run in the order list, textView, toolbarView, and the
 * first missing one is named in a NullPointerException.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBindings;

public final class InfoDialogBinding implements ViewBinding {

    public final TextView messageView;

    public final LinearLayout root;

    public final TopBarView toolbar;

    public InfoDialogBinding(LinearLayout root, TextView messageView, TopBarView toolbar) {
        this.root = root;
        this.messageView = messageView;
        this.toolbar = toolbar;
    }

    public static InfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Starts at the first lookup so a missing scroll view is reported; each later step moves
        // id forward before its lookup.
        int id = R.id.list;
        View view = inflater.inflate(R.layout.dialog_info, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        // The scroll view is only checked for presence; the binding does not keep it.
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.list);
        if (scrollView != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                id = R.id.toolbarView;
                TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbarView);
                if (toolbar != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException; the
                    // view was already added to parent if attachToRoot was true.
                    return new InfoDialogBinding((LinearLayout) view, textView, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
