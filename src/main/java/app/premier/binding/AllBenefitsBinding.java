/*
 * Inflates the fragment_all_benefits layout and gathers its pager, page indicator and top bar into
 * final fields, with the ConstraintLayout root returned by getRoot. Callers use the static inflate
 * method, while the constructor takes views that have already been found. Each required child is
 * looked up in turn, and the first one missing aborts construction with a NullPointerException
 * that names its resource.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.commons.ui.xml.widgets.pageindicator.PageIndicator;

public final class AllBenefitsBinding implements ViewBinding {
    public final ViewPager2 benefitsPager;
    public final PageIndicator indicatorView;
    public final ConstraintLayout rootView;
    public final TopBarView toolbarView;

    public AllBenefitsBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, PageIndicator pageIndicator, TopBarView topBarView) {
        this.rootView = constraintLayout;
        this.benefitsPager = viewPager2;
        this.indicatorView = pageIndicator;
        this.toolbarView = topBarView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static AllBenefitsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view; attaching is left to the flag z below, which needs a non-null parent
        // when true.
        View inflate = layoutInflater.inflate(R.layout.fragment_all_benefits, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i holds the id being checked, so if the indicator is missing the message names
        // R.id.indicator rather than the pager.
        int i = R.id.benefitsPager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.benefitsPager);
        if (viewPager2 != null) {
            i = R.id.indicator;
            PageIndicator pageIndicator = (PageIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
            if (pageIndicator != null) {
                i = R.id.toolbar;
                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (topBarView != null) {
                    return new AllBenefitsBinding((ConstraintLayout) inflate, viewPager2, pageIndicator, topBarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
