/*
 * Inflates the placeholder list item shown while leverage data loads: a MaterialCardView root
 * holding a ShimmerLayout from the shimmer animation library. inflate throws if the child with id
 * shimmer is absent, so shimmerLayout is never null in a built instance.
 */
package app.evririx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LoadingLeverageItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    /**
     * Found under R.id.shimmer; the field name and the id name differ.
     */
    public final ShimmerLayout shimmerLayout;

    public LoadingLeverageItemBinding(MaterialCardView rootView, ShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LoadingLeverageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_change_leverage_loading, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shimmer)));
        }
        // The root cast requires the layout's top element to be a MaterialCardView.
        return new LoadingLeverageItemBinding((MaterialCardView) rootView, shimmerLayout);
    }
}
