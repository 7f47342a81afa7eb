/*
 * Inflates the group news layout and binds its divider, swipe-refresh root and tab layout. Each
 * required child is checked in a fixed order, and inflate throws with the resource name of the
 * first one missing. The root view doubles as swipeRefreshLayout, and the news fragment container
 * is checked but not kept.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.commons.ui.xml.widgets.GroupInstrumentsTabLayout;
import com.miralio.commons.ui.xml.widgets.OnlyVerticalSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupNewsBinding implements ViewBinding {
    public final DividerView divider;
    public final OnlyVerticalSwipeRefreshLayout root;
    public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;
    public final GroupInstrumentsTabLayout tabLayout;

    public FragmentGroupNewsBinding(OnlyVerticalSwipeRefreshLayout onlyVerticalSwipeRefreshLayout, DividerView dividerView, OnlyVerticalSwipeRefreshLayout onlyVerticalSwipeRefreshLayout2, GroupInstrumentsTabLayout groupInstrumentsTabLayout) {
        this.root = onlyVerticalSwipeRefreshLayout;
        this.divider = dividerView;
        this.swipeRefreshLayout = onlyVerticalSwipeRefreshLayout2;
        this.tabLayout = groupInstrumentsTabLayout;
    }

    public static FragmentGroupNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false, so only z decides attachment. When z is
        // true, viewGroup must be non-null, and the view is added before any lookup runs.
        View inflate = layoutInflater.inflate(R.layout.fragment_group_news, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int res;
        DividerView dividerView = (DividerView) ViewBindings.findChildViewById(inflate, R.id.divider);
        if (dividerView == null) {
            res = R.id.divider;
        } else {
            // The inflated root is itself the OnlyVerticalSwipeRefreshLayout, so the same object
            // fills both root and swipeRefreshLayout.
            OnlyVerticalSwipeRefreshLayout onlyVerticalSwipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) inflate;
            if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.newsFragmentContainer)) == null) {
                res = R.id.newsFragmentContainer;
            } else {
                GroupInstrumentsTabLayout groupInstrumentsTabLayout = (GroupInstrumentsTabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                if (groupInstrumentsTabLayout != null) {
                    return new FragmentGroupNewsBinding(onlyVerticalSwipeRefreshLayout, dividerView, onlyVerticalSwipeRefreshLayout, groupInstrumentsTabLayout);
                }
                res = R.id.tabLayout;
            }
        }
        // Example: if the divider and container are found but tabLayout is not, res stays
        // R.id.tabLayout and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(res)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
