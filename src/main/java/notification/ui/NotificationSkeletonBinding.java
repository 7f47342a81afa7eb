/*
 * Binds the list_item_notification_skeleton layout: a MaterialCardView root with one ShimmerLayout
 * child. inflate inflates the tree detached, adds it to parent when asked, then looks up the
 * shimmer by ID, returning the binding or throwing with that resource name.
 */
package notification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.viewbinding.ViewBindings;

public final class NotificationSkeletonBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ShimmerLayout shimmer;

    public NotificationSkeletonBinding(@NonNull MaterialCardView rootView, @NonNull ShimmerLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // addView runs only when attachToParent is true, and parent must be non-null in that case.
        View rootView = inflater.inflate(R.layout.list_item_notification_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id = R.id.shimmer;
        ShimmerLayout shimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer != null) {
            // The root is cast to MaterialCardView, so the layout's top element must be one.
            return new NotificationSkeletonBinding((MaterialCardView) rootView, shimmer);
        }
        String resId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
