/*
 * Inflates the dialog_bulk_close layout into a holder with a ConstraintLayout root that exposes
 * the close modes layout, handle, instruments layout and title. inflate checks the four children
 * in a fixed order. A caller therefore gets either a binding with every field set or a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EvlaLorDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout closeModesLayout;

    public final HandleView handleView;

    public final ConstraintLayout instrumentsLayout;

    public final TextView titleView;

    public EvlaLorDialogBinding(ConstraintLayout rootView, LinearLayout closeModesLayout,
            HandleView handleView, ConstraintLayout instrumentsLayout, TextView titleView) {
        this.rootView = rootView;
        this.closeModesLayout = closeModesLayout;
        this.handleView = handleView;
        this.instrumentsLayout = instrumentsLayout;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EvlaLorDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root rather than the parent, so root is
        // the view cast below; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_bulk_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just searched:
        // if closeModesLayout is found but handleView is not, id is R.id.handleView and the
        // message names that resource.
        missingId: {
            id = R.id.closeModesLayout;
            LinearLayout closeModesLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (closeModesLayout == null) {
                break missingId;
            }

            id = R.id.handleView;
            HandleView handleView = (HandleView) ViewBindings.findChildViewById(root, id);
            if (handleView == null) {
                break missingId;
            }

            id = R.id.instrumentsLayout;
            ConstraintLayout instrumentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (instrumentsLayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            // Casts the root only after all four lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new EvlaLorDialogBinding((ConstraintLayout) root, closeModesLayout,
                    handleView, instrumentsLayout, titleView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
