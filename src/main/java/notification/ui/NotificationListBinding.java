/*
 * Binds the fragment_notification_list layout: a ConstraintLayout root with empty and error text
 * views, the notifications list, a read-all button and a toolbar. inflate inflates the tree
 * detached, optionally adds it to parent, then resolves each of the five children by ID in turn.
 * It stops at the first child it cannot find and throws with that resource name.
 */
package notification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.feature.notificationcenter.presentation.list.view.widgets.NotificationsRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class NotificationListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final NotificationsRecyclerView notifications;

    @NonNull
    public final TextButton readAllButton;

    @NonNull
    public final TopBarView toolbarView;

    public NotificationListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyView, @NonNull TextView errorView, @NonNull NotificationsRecyclerView notifications, @NonNull TextButton readAllButton, @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.notifications = notifications;
        this.readAllButton = readAllButton;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the optional addView that follows requires a non-null parent
        // when attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_notification_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is updated before each lookup, so if, say, readAllButton is absent, the exception
        // names readAllButton rather than an earlier view.
        int id = R.id.emptyView;
        TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            id = R.id.errorView;
            TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                id = R.id.notifications;
                NotificationsRecyclerView notifications = (NotificationsRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (notifications != null) {
                    id = R.id.readAllButton;
                    TextButton readAllButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
                    if (readAllButton != null) {
                        id = R.id.toolbarView;
                        TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(rootView, id);
                        if (toolbarView != null) {
                            // The root must be a ConstraintLayout for this cast to succeed, and
                            // every child must already be found when the binding is built.
                            return new NotificationListBinding((ConstraintLayout) rootView, emptyView, errorView, notifications, readAllButton, toolbarView);
                        }
                    }
                }
            }
        }
        // Only a missing child reaches here; the numeric ID is turned into its resource name for
        // the message.
        String resId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
