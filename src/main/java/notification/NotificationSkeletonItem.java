/*
 * Singleton list item for the notification skeleton layout. Its id is the layout resource id as a
 * string, so any two skeleton items share an id. Content comparison and binding go to
 * ListItemDefaults, and bind always returns null.
 */
package notification;

import com.miralio.android.pa.R;

import adapter.ListItem;

import items.AdapterItem;

import listitems.ListItemDefaults;

public final class NotificationSkeletonItem implements ListItem {

    public static final NotificationSkeletonItem INSTANCE = new NotificationSkeletonItem();

    @Override
    public final Object bind(AdapterItem other) {
        ListItemDefaults.bind(other);
        return null;
    }

    @Override
    public final boolean isContentEqual(AdapterItem other) {
        return ListItemDefaults.isContentEqual(this, other);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_notification_skeleton;
    }

    @Override
    public final String getId() {
        return String.valueOf(R.layout.list_item_notification_skeleton);
    }
}
