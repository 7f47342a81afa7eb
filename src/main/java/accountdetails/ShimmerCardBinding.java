/*
 * Holds a card, its shimmer layout and two text views supplied by the caller, with no inflate
 * method of its own. layoutType is stored and switched on in getRoot, yet every branch returns the
 * same card.
 */
package accountdetails;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;
import androidx.viewbinding.ViewBinding;

public final class ShimmerCardBinding implements ViewBinding {
    /**
     * Any int is accepted; 0, 1 and every other value lead to the same root, so a variant-specific
     * root needs its own branch in getRoot.
     */
    public final int layoutType;
    public final MaterialCardView card;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ShimmerLayout shimmerLayout;

    public ShimmerCardBinding(MaterialCardView card, ShimmerLayout shimmerLayout, TextView primaryText, TextView secondaryText, int layoutType) {
        this.layoutType = layoutType;
        this.card = card;
        this.shimmerLayout = shimmerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        // Every layout variant uses the card as its root
        switch (this.layoutType) {
            case 0:
                return this.card;
            case 1:
                return this.card;
            default:
                return this.card;
        }
    }
}
