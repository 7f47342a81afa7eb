/*
 * Turns a notification's button fields into a NotificationButton. An action takes priority over a
 * URL. A URL becomes a button only if UrlValidator accepts it. An invalid URL, or having neither
 * field, gives NotificationButton.Empty.
 */
package com.miralio.feature.notificationcenter.data.mappers

import com.miralio.feature.notificationcenter.data.models.response.NotificationResponse
import com.miralio.feature.notificationcenter.domain.model.NotificationButton
import javax.inject.Inject

class NotificationButtonMapper @Inject constructor(
    private val urlChecker: UrlValidator
) {

    fun map(notificationResponse: NotificationResponse): NotificationButton {
        return when {
            // If both buttonAction and buttonUrl are set, the URL is ignored. A null title becomes
            // an empty string here and in createUrlButton.
            notificationResponse.buttonAction != null -> NotificationButton.Action(
                title = notificationResponse.buttonTitle.orEmpty(),
                action = notificationResponse.buttonAction
            )

            notificationResponse.buttonUrl != null -> createUrlButton(
                buttonUrl = notificationResponse.buttonUrl,
                notificationResponse = notificationResponse
            )

            else -> NotificationButton.Empty
        }
    }

    private fun createUrlButton(
        buttonUrl: String,
        notificationResponse: NotificationResponse
    ): NotificationButton = when {
        // A rejected URL does not fall back to anything else. For example, the URL "not a url"
        // yields Empty.
        urlChecker.isValid(buttonUrl) -> NotificationButton.Url(
            title = notificationResponse.buttonTitle ?: "",
            url = buttonUrl
        )

        else -> NotificationButton.Empty
    }
}
