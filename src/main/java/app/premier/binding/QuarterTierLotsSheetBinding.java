/*
 * Inflates bottom_sheet_quarter_tier_lots and binds a description TextView and a RecyclerView with
 * id lots beneath a LinearLayout root. inflate resolves description, then lots, and throws a
 * NullPointerException naming the first absent id.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class QuarterTierLotsSheetBinding implements ViewBinding {
    public final TextView descriptionView;
    /**
     * Bound from R.id.lots; the binding only holds the RecyclerView and sets no adapter or layout
     * manager.
     */
    public final RecyclerView lotsView;
    public final LinearLayout rootView;

    public QuarterTierLotsSheetBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.descriptionView = textView;
        this.lotsView = recyclerView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static QuarterTierLotsSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout parameters; z then decides
        // whether to add the view and needs a non-null viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_quarter_tier_lots, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the id under test, so when description exists but lots does not, the message
        // carries R.id.lots.
        int i = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
        if (textView != null) {
            i = R.id.lots;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.lots);
            if (recyclerView != null) {
                return new QuarterTierLotsSheetBinding((LinearLayout) inflate, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
