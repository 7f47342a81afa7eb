/*
 * Binds the list_item_notification_empty_space layout, whose root is itself a Space with no child
 * views to look up. inflate wraps that root in a binding after optionally adding it to parent,
 * which must then be non-null.
 */
package notification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class NotificationSpaceBinding implements ViewBinding {
    @NonNull
    public final Space rootView;

    public NotificationSpaceBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.list_item_notification_empty_space, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The only check is on the root itself, and the root is cast to Space, so the layout must
        // consist of a Space alone.
        if (rootView != null) {
            return new NotificationSpaceBinding((Space) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
