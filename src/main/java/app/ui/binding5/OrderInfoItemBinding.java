/*
 * Binds one list_item_order_info row: a ConstraintLayout root holding a description text, an info
 * ImageView, a label and a value text. inflate finds the four children in id order. It either
 * returns a binding with all of them or throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderInfoItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView descView;

    public final ImageView infoButton;

    public final TextView labelView;

    public final TextView valueView;

    /**
     * Assigns the views without checks; only inflate guarantees they are non-null.
     */
    public OrderInfoItemBinding(ConstraintLayout rootView, TextView descView, ImageView infoButton,
            TextView labelView, TextView valueView) {
        this.rootView = rootView;
        this.descView = descView;
        this.infoButton = infoButton;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OrderInfoItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the ConstraintLayout itself; the addView below runs only
        // on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.descView;
            TextView descView = (TextView) ViewBindings.findChildViewById(root, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.infoButton;
            // infoButton is cast to ImageView, not a button type; an id present on a view of
            // another type throws ClassCastException rather than the missing-view error.
            ImageView infoButton = (ImageView) ViewBindings.findChildViewById(root, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.labelView;
            TextView labelView = (TextView) ViewBindings.findChildViewById(root, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.valueView;
            TextView valueView = (TextView) ViewBindings.findChildViewById(root, id);
            if (valueView == null) {
                break missingId;
            }

            return new OrderInfoItemBinding((ConstraintLayout) root, descView, infoButton,
                    labelView, valueView);
        }
        // id holds the child whose lookup failed; for example, with only valueView absent, the
        // three earlier lookups pass and the message names the resource for R.id.valueView.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
