/*
 * Exposes string resource IDs for a notification's title and body.
 */
package com.miralio.features.cymenex.presentation.utils.providers

import androidx.annotation.StringRes

interface CymeNexStringsProvider {
    @get:StringRes
    val notificationTitle: Int
    @get:StringRes
    val notificationBody: Int
}
