/*
 * Wraps item_benefit_page so that getRoot returns the inflated recycler view itself, with inflate
 * as the entry point that optionally attaches it to the parent.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.ObvaNiaRecyclerView;

/**
 * item_benefit_page is a single ObvaNiaRecyclerView root; no children are looked up.
 */
public final class BenefitPageItemBinding implements ViewBinding {
    public final ObvaNiaRecyclerView rootView;

    public BenefitPageItemBinding(ObvaNiaRecyclerView obvaNiaRecyclerView) {
        this.rootView = obvaNiaRecyclerView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static BenefitPageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_benefit_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Only the root is checked; a null result raises a NullPointerException with the message
        // rootView, and a root of another class fails the cast on the next line.
        if (inflate != null) {
            return new BenefitPageItemBinding((ObvaNiaRecyclerView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
