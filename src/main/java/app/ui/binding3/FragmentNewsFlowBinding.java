/*
 * Inflates the group news flow layout, whose LinearLayout root must hold a newsFragment container
 * and a TopBarView. Only the top bar and the root are kept.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewsFlowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TopBarView toolbarView;

    public FragmentNewsFlowBinding(LinearLayout linearLayout, TopBarView topBarView) {
        this.rootView = linearLayout;
        this.toolbarView = topBarView;
    }

    public static FragmentNewsFlowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, the view is added to viewGroup before the two lookups, so viewGroup must
        // not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_group_news_flow, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int res;
        // newsFragment is checked first; if it is missing, toolbarView is never looked up and the
        // error names newsFragment.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.newsFragment)) == null) {
            res = R.id.newsFragment;
        } else {
            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(inflate, R.id.toolbarView);
            if (topBarView != null) {
                // The cast to LinearLayout runs only once both children are found.
                return new FragmentNewsFlowBinding((LinearLayout) inflate, topBarView);
            }
            res = R.id.toolbarView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(res)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
