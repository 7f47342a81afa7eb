/*
 * Declares a source of one preferred Locale, read as a property.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.get

import java.util.Locale

internal interface PreferredLocaleProvider {
    val preferredLocale: Locale
}
