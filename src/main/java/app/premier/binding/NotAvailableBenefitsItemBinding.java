/*
 * Inflates item_not_available_benefits and keeps only its MaterialCardView root, with no child
 * lookups.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

public final class NotAvailableBenefitsItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public NotAvailableBenefitsItemBinding(MaterialCardView materialCardView) {
        this.rootView = materialCardView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * When z is true the view is added to viewGroup, which must then be non-null; otherwise
     * viewGroup only informs layout parameters.
     */
    public static NotAvailableBenefitsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_not_available_benefits, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // A null inflate result throws NullPointerException with message rootView, and a non-card
        // root throws ClassCastException.
        if (inflate != null) {
            return new NotAvailableBenefitsItemBinding((MaterialCardView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
