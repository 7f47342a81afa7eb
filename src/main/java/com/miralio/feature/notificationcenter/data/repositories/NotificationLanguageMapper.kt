/*
 * Declares a single conversion from one language string to another.
 */
package com.miralio.feature.notificationcenter.data.repositories

interface NotificationLanguageMapper {
    fun map(lang: String): String
}
