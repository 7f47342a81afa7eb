/*
 * Wraps an inflated skeleton layout whose root is a LinearLayout. Both inflate overloads end in
 * bind, which casts that root and stores it twice, as rootView and as content, so the two fields
 * always reference the same view.
 */
package com.miralio.features.settings.notifications.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.settings.notifications.impl.R;

public final class NotificationsSettingsOtherSkeletonBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout content;

    public NotificationsSettingsOtherSkeletonBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.content = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationsSettingsOtherSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationsSettingsOtherSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // while still returning the inflated view rather than the parent. Attachment, when
        // requested, happens on the next line.
        View inflate = layoutInflater.inflate(R.layout.notifications_settings_other_skeleton, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotificationsSettingsOtherSkeletonBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            return new NotificationsSettingsOtherSkeletonBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
