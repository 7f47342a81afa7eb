/*
 * List item wrapping one notification and shown with the notification layout. Its id is the
 * notification's string form, so equal strings give equal ids.
 */
package notification

import androidx.annotation.LayoutRes
import com.miralio.core.widget.recycler.optional.ListItem
import app.notification2.Notification
import com.miralio.android.pa.R

data class NotificationUiModel(
    val notification: Notification,
) : ListItem {

    override val id: String
        get() = notification.toString()

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.list_item_notification
}
