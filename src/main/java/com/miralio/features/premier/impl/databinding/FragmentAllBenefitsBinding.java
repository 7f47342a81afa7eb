package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.pager.PageIndicator;
import com.miralio.features.premier.impl.R;

/**
 * Binding for fragment_all_benefits, which exposes the pager, its page indicator and the top bar.
 */
public final class FragmentAllBenefitsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 benefitsPager;

    @NonNull
    public final PageIndicator indicator;

    @NonNull
    public final TopBarView toolbar;

    public FragmentAllBenefitsBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, PageIndicator pageIndicator, TopBarView topBarView) {
        this.rootView = constraintLayout;
        this.benefitsPager = viewPager2;
        this.indicator = pageIndicator;
        this.toolbar = topBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAllBenefitsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAllBenefitsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view only when z is true. z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_all_benefits, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentAllBenefitsBinding bind(@NonNull View view) {
        int i;
        // Lookups run benefitsPager, indicator, toolbar. The first missing view is the one
        // reported, even if later ones are also absent.
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.benefitsPager);
        if (viewPager2 != null) {
            PageIndicator pageIndicator = (PageIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
            if (pageIndicator != null) {
                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (topBarView != null) {
                    // The cast assumes a ConstraintLayout root. Each child cast assumes the
                    // matching widget type for its ID.
                    return new FragmentAllBenefitsBinding((ConstraintLayout) view, viewPager2, pageIndicator, topBarView);
                }
                i = R.id.toolbar;
            } else {
                i = R.id.indicator;
            }
        } else {
            i = R.id.benefitsPager;
        }
        // The message carries the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
