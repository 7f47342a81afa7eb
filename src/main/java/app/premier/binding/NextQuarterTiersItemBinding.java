/*
 * Inflates item_next_quarter_tiers, whose root is itself a NextQuarterTiersView, and exposes that
 * view as the whole binding.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTiersView;

public final class NextQuarterTiersItemBinding implements ViewBinding {
    public final NextQuarterTiersView rootView;

    public NextQuarterTiersItemBinding(NextQuarterTiersView nextQuarterTiersView) {
        this.rootView = nextQuarterTiersView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static NextQuarterTiersItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_next_quarter_tiers, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // No child views are looked up and only the root is checked; a null yields a
        // NullPointerException with message rootView, while a root of another class fails the
        // cast.
        if (inflate != null) {
            return new NextQuarterTiersItemBinding((NextQuarterTiersView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
