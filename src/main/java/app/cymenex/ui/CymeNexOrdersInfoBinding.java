/*
 * Inflates item_stop_out_orders_info, a layout that is a single TextView, and keeps that TextView
 * as the root field so callers set its text directly.
 */
package app.cymenex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBinding;

public final class CymeNexOrdersInfoBinding implements ViewBinding {
    public CymeNexOrdersInfoBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @NonNull public final TextView root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull CymeNexOrdersInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stop_out_orders_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Casting to TextView throws ClassCastException if the layout root is another view type;
        // by then the view has already been added to parent when attachToParent is true.
        return new CymeNexOrdersInfoBinding((TextView) root);
    }
}
