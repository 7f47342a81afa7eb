/*
 * Inflates the leverage-selection screen layout and holds its list widget and top bar. inflate
 * looks up leveragesContent first and toolbar second. It builds the binding only when both are
 * found, and otherwise throws naming whichever lookup failed first. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package app.evririx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.LeveragesRecyclerView;

public final class EvriRixBinding implements ViewBinding {
    /**
     * The result of findChildViewById is cast to this widget type, so a layout element of another
     * type fails with ClassCastException.
     */
    public final LeveragesRecyclerView leveragesContent;
    public final ConstraintLayout rootView;
    public final TopBarView toolbar;

    public EvriRixBinding(ConstraintLayout rootView, LeveragesRecyclerView leveragesContent, TopBarView toolbar) {
        this.rootView = rootView;
        this.leveragesContent = leveragesContent;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static EvriRixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_change_leverage, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Tracks the id being resolved so the thrown message names it; if only the list is found,
        // id is left at R.id.toolbar and the message names the toolbar.
        int id = R.id.leveragesContent;
        LeveragesRecyclerView leveragesContent = (LeveragesRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (leveragesContent != null) {
            id = R.id.toolbar;
            TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new EvriRixBinding((ConstraintLayout) rootView, leveragesContent, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
