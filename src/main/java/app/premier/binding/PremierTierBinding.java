/*
 * Wraps a single tier view and records in variant which class it is, so getRoot can cast it back:
 * 0 is NextQuarterTierView, 1 is Space, and anything else is CardView. The CardView constructor
 * fixes variant 2; the general one accepts any pairing.
 */
package app.premier.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView;

public final class PremierTierBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final View tierView;

    public PremierTierBinding(@NonNull CardView rootView, @NonNull LinearLayout linearTier) {
        this.variant = 2;
        this.tierView = rootView;
    }

    /**
     * Nothing ties variant to tierView's class; for example, a Space passed with variant 0 throws
     * ClassCastException later, in getRoot.
     */
    public PremierTierBinding(@NonNull View tierView, int variant) {
        this.variant = variant;
        this.tierView = tierView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each variant casts the shared root to its own view type
        switch (variant) {
            case 0:
                return (NextQuarterTierView) tierView;
            case 1:
                return (Space) tierView;
            default:
                return (CardView) tierView;
        }
    }
}
