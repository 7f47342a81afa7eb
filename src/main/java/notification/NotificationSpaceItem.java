/*
 * Singleton list item for the notification empty-space layout, with content comparison and binding
 * handed to ListItemDefaults.
 */
package notification;

import com.miralio.android.pa.R;

import adapter.ListItem;

import items.AdapterItem;

import listitems.ListItemDefaults;

public final class NotificationSpaceItem implements ListItem {

    public static final NotificationSpaceItem INSTANCE = new NotificationSpaceItem();

    @Override
    public final boolean isContentEqual(AdapterItem other) {
        return ListItemDefaults.isContentEqual(this, other);
    }

    @Override
    public final Object bind(AdapterItem other) {
        ListItemDefaults.bind(other);
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every NotificationSpaceItem equals every other, which matches the constant hashCode
        // below, so several of them count as one value.
        return this == obj || (obj instanceof NotificationSpaceItem);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_notification_empty_space;
    }

    @Override
    public final int hashCode() {
        return -1251651137;
    }

    @Override
    public final String toString() {
        return "Middle";
    }

    @Override
    public final String getId() {
        // The layout resource id doubles as the item id, so the id stays the same across list
        // updates.
        return String.valueOf(R.layout.list_item_notification_empty_space);
    }
}
