/*
 * An immutable Parcelable notification whose title and message are stored as HTML and rendered to
 * text on first access. The companion supplies an empty placeholder and a copy that changes only
 * the read flag.
 */
package app.notification2

import android.os.Build
import android.os.Parcelable
import android.text.Html
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Notification(
        val id: Long,
        val date: Date,
        val titleHtml: String?,
        val messageHtml: String?,
        val button: FlowEmitter,
        val campaign: String?,
        val templateId: String?,
        val isRead: Boolean,
        val action: NotificationAction?) : Parcelable {

    /**
     * Null HTML renders as an empty string. From API N, compact mode is used and the trimmed
     * CharSequence is kept; older versions convert to String before trimming. Being lazy rather
     * than constructor properties, these are not parcelled and are rendered again after
     * unparcelling.
     */
    val lazyTitle by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(titleHtml ?: "", Html.FROM_HTML_MODE_COMPACT).trim()
        else
            Html.fromHtml(titleHtml ?: "").toString().trim()
    }

    /**
     * Rendered the same way as lazyTitle.
     */
    val lazyMessage by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(messageHtml ?: "", Html.FROM_HTML_MODE_COMPACT).trim()
        else
            Html.fromHtml(messageHtml ?: "").toString().trim()
    }

    companion object {

        /**
         * Placeholder with id 0, no texts or campaign, the ActionDefaults.EMPTY button, isRead
         * false and no action.
         */
        val EMPTY = Notification(0L, Date(0, 0, 0, 0, 0, 0), null, null, ActionDefaults.EMPTY, null, null, false, null)

        /**
         * Keeps every field except isRead, the same as copy(isRead = ...) on the data class. The
         * result renders its texts again.
         */
        fun copy(notification: Notification, isRead: Boolean): Notification = Notification(
            id = notification.id,
            date = notification.date,
            titleHtml = notification.titleHtml,
            messageHtml = notification.messageHtml,
            button = notification.button,
            campaign = notification.campaign,
            templateId = notification.templateId,
            isRead = isRead,
            action = notification.action
        )

    }

}
