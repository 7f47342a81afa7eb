/*
 * Wraps the activity_news layout, exposing its root LinearLayout and its toolbarView child as
 * typed, non-null fields. Both inflate overloads end in bind, which either returns a filled
 * binding or throws, so no instance holds a missing view.
 */
package com.miralio.features.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.news.impl.R;

public final class ActivityNewsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TopBarView toolbarView;

    public ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so layout params can be built from it. Attaching is done
        // separately below, and a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id set to the lookup that failed, and the code below turns it into a
        // resource name for the error message.
        missingId: {
            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            return new ActivityNewsBinding((LinearLayout) rootView, toolbarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
