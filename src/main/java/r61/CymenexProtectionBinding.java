/*
 * Binds the views of fragment_trading_conditions_cymenex_protection. inflate creates the layout,
 * adds it to the parent only when asked, then looks up the required children one by one in a fixed
 * order and throws on the first one missing. On success it builds the binding, whose getRoot
 * returns the CoordinatorLayout root.
 */
package r61;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class CymenexProtectionBinding implements ViewBinding {
    public final TextView description;
    public final CoordinatorLayout rootView;
    public final NestedScrollView scrollView;
    public final TopBarView toolbar;

    public CymenexProtectionBinding(CoordinatorLayout coordinatorLayout, TextView textView, NestedScrollView nestedScrollView, TopBarView topBarView) {
        this.rootView = coordinatorLayout;
        this.description = textView;
        this.scrollView = nestedScrollView;
        this.toolbar = topBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static CymenexProtectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the layout's own root, which the child lookups
        // and the CoordinatorLayout cast rely on.
        View view = layoutInflater.inflate(R.layout.fragment_trading_conditions_cymenex_protection, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // i tracks the id being checked, so the final exception names the first missing view; for
        // example, it names R.id.description_2 if that lookup returns null.
        int i = R.id.description_1;
        // The three description views are only checked for presence, and none is stored in the
        // binding.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.description_1)) != null) {
            i = R.id.description_2;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.description_2)) != null) {
                i = R.id.description_3;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.description_3)) != null) {
                    i = R.id.link;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.link);
                    if (textView != null) {
                        i = R.id.scrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                        if (nestedScrollView != null) {
                            i = R.id.toolbar;
                            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (topBarView != null) {
                                // Throws ClassCastException if the layout's root is not a
                                // CoordinatorLayout.
                                return new CymenexProtectionBinding((CoordinatorLayout) view, textView, nestedScrollView, topBarView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
