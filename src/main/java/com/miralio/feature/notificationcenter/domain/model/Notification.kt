/*
 * Immutable, parcelable notification record whose HTML title and message are turned into display
 * text lazily, on first access. read() and unread() return copies with the flag changed, and
 * createEmpty() returns one shared blank instance.
 */
package com.miralio.feature.notificationcenter.domain.model

import android.os.Parcelable
import com.miralio.core.utils.fromHtmlIfHasTags
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Notification(
    val id: Long,
    val date: Date,
    val titleHtml: String?,
    val messageHtml: String?,
    val button: NotificationButton,
    val campaign: String?,
    val templateId: String?,
    val isRead: Boolean
) : Parcelable {

    /**
     * This is not a constructor property, so parcelling, equals and copy ignore it. Every copy or
     * unparcelled instance parses the HTML again on first read.
     */
    private val titleLazy = lazy { titleHtml.fromHtmlIfHasTags() }

    private val messageLazy = lazy { messageHtml.fromHtmlIfHasTags() }

    val title: CharSequence? get() {
        return titleLazy.value
    }

    val message: CharSequence? get() {
        return messageLazy.value
    }

    fun read() = copy(isRead = true)

    fun unread() = copy(isRead = false)
    companion object {
        // Built once and returned by every createEmpty call. The deprecated Date constructor
        // counts the year from 1900.
        private val empty = Notification(
            0L,
            Date(0, 0, 0, 0, 0, 0),
            null,
            null,
            NotificationButton.Empty,
            null,
            null,
            false
        )

        fun createEmpty(): Notification {
            return empty
        }
    }
}
