/*
 * Inflates one custom-leverage list item whose root is a MaterialCardView and exposes its single
 * required text view. inflate resolves that child by id and throws if it is absent, so valueView
 * is never null in a built instance.
 */
package app.evririx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

public final class CustomLeverageItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    /**
     * Looked up under R.id.customLeverageValue, an id that differs from the field name.
     */
    public final TextView valueView;

    public CustomLeverageItemBinding(MaterialCardView rootView, TextView valueView) {
        this.rootView = rootView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CustomLeverageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_change_leverage_custom, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, R.id.customLeverageValue);
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.customLeverageValue)));
        }
        return new CustomLeverageItemBinding((MaterialCardView) rootView, valueView);
    }
}
