/*
 * Inflates item_benefit_space and binds its MaterialCardView root and the Space child with id
 * space.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

public final class BenefitSpaceItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final Space spaceView;

    public BenefitSpaceItemBinding(MaterialCardView materialCardView, Space space) {
        this.rootView = materialCardView;
        this.spaceView = space;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up exactly one child, and if it is absent the NullPointerException names R.id.space.
     * When z is true the view is added to viewGroup, so viewGroup must be non-null in that case.
     */
    public static BenefitSpaceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_benefit_space, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.space);
        if (space != null) {
            // The root must be a MaterialCardView or the cast throws ClassCastException.
            return new BenefitSpaceItemBinding((MaterialCardView) inflate, space);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.space)));
    }
}
