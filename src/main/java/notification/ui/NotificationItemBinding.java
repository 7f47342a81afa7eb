/*
 * Binds the list_item_notification layout: a MaterialCardView root holding date, message and title
 * text views. inflate inflates the tree detached, adds it to parent only when asked, and finds
 * each child by ID. It then returns the binding or throws, naming the first ID that is missing.
 */
package notification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class NotificationItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    public NotificationItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView dateView, @NonNull TextView messageView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching with addView after inflating means parent must not be null when attachToParent
        // is true.
        View rootView = inflater.inflate(R.layout.list_item_notification, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Lookups run in the order date, message, title, and id always holds the one being tried,
        // so a failure reports exactly that view.
        int id = R.id.dateView;
        TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dateView != null) {
            id = R.id.messageView;
            TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView != null) {
                id = R.id.titleView;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    // The root is cast to MaterialCardView, so the layout's top element must be
                    // that type.
                    return new NotificationItemBinding((MaterialCardView) rootView, dateView, messageView, titleView);
                }
            }
        }
        String resId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
