/*
 * Binds the activity_trading_analytics_list layout, whose LinearLayout root has no child views
 * bound by id, so the binding holds only the root.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.signals.impl.R;

public final class ActivityTradingAnalyticsListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityTradingAnalyticsListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout root. Attaching,
        // if asked, is done next and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_trading_analytics_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradingAnalyticsListBinding bind(@NonNull View rootView) {
        // With no children to look up, the only possible failures are a null root here, or a
        // ClassCastException in the cast below if the root is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTradingAnalyticsListBinding((LinearLayout) rootView);
    }
}
