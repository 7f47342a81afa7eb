/*
 * Wraps the item_stop_out_event layout, whose root is an AlertView, and exposes it as a typed root
 * field; inflate builds the view tree and constructs the binding in one call.
 */
package app.cymenex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.alerts.AlertView;

import androidx.viewbinding.ViewBinding;

public final class CymeNexEventItemBinding implements ViewBinding {
    public CymeNexEventItemBinding(@NonNull AlertView rootView) {
        this.root = rootView;
    }

    @NonNull public final AlertView root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull CymeNexEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters; attaching
        // is left to the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_stop_out_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not an AlertView.
        return new CymeNexEventItemBinding((AlertView) root);
    }
}
