/*
 * Models a support chat conversation as a random UUID id plus an expiry six hours after creation,
 * stored as the string "id/millis". isValid() compares the current time with that expiry. from()
 * reverses toString() and returns null for null input, anything other than exactly two
 * slash-separated parts, or a timestamp that is not a number.
 */
package com.miralio.features.chat.impl.data.storages

import com.miralio.core.utils.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.UUID

internal class SupportChatConversation(
    val id: String,
    private val expiration: Date,
) {

    fun isValid(): Boolean {
        return Date().before(expiration)
    }

    override fun toString(): String = "$id/${expiration.time}"

    companion object {

        operator fun invoke(): SupportChatConversation {
            return SupportChatConversation(UUID.randomUUID().toString(), createExpiration())
        }

        fun from(value: String?): SupportChatConversation? {
            if (value == null) return null
            val array = value.split("/")
            // For example, "abc/5000" yields id "abc" with expiry at 5000 ms, while "abc" or
            // "a/b/5000" give null.
            if (array.size != 2) return null

            val chatId = array[0]
            val timeStamp = array[1].toLongOrNull()

            return if (timeStamp != null) {
                SupportChatConversation(
                    id = chatId,
                    expiration = Date(timeStamp)
                )
            } else {
                null
            }
        }

        private fun createExpiration(): Date {
            val expirationDate = DateUtils.calendarInstance
            expirationDate.add(Calendar.HOUR_OF_DAY, 6)
            return expirationDate.time
        }
    }
}
