/*
 * Inflates item_current_tier and binds its level, title and description TextViews and a period
 * ChipView beneath a MaterialCardView root. inflate checks five ids in order, including a Barrier
 * that must exist in the layout but is not kept as a field. It throws a NullPointerException
 * naming the first id that resolves to nothing.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.google.android.material.card.MaterialCardView;

public final class CurrentTierItemBinding implements ViewBinding {
    public final TextView currentTierLevelView;
    public final TextView currentTierTitleView;
    public final TextView descriptionView;
    public final ChipView periodChip;
    public final MaterialCardView rootView;

    /**
     * Takes level, title, description, then chip; the three TextViews share a type, so only their
     * position keeps them in the right fields.
     */
    public CurrentTierItemBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, ChipView chipView) {
        this.rootView = materialCardView;
        this.currentTierLevelView = textView;
        this.currentTierTitleView = textView2;
        this.descriptionView = textView3;
        this.periodChip = chipView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static CurrentTierItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_current_tier, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.barrier2;
        // The Barrier is only tested for presence; a layout without R.id.barrier2 fails here even
        // though the binding never stores it.
        if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier2)) != null) {
            i = R.id.currentTierLevel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentTierLevel);
            if (textView != null) {
                // R.id.currentTierTitleLevel binds to the currentTierTitleView field, and
                // R.id.periodView below binds to periodChip, so field names and ids differ.
                i = R.id.currentTierTitleLevel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentTierTitleLevel);
                if (textView2 != null) {
                    // The root cast happens between lookups, so a non-card root throws
                    // ClassCastException before descriptionView or periodView are checked.
                    MaterialCardView materialCardView = (MaterialCardView) inflate;
                    i = R.id.descriptionView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionView);
                    if (textView3 != null) {
                        i = R.id.periodView;
                        ChipView chipView = (ChipView) ViewBindings.findChildViewById(inflate, R.id.periodView);
                        if (chipView != null) {
                            return new CurrentTierItemBinding(materialCardView, textView, textView2, textView3, chipView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
