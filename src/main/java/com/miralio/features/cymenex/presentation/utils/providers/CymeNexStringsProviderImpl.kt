/*
 * Supplies fixed notification title and body string resource IDs from this module's R class, read
 * through a getter on each access.
 */
package com.miralio.features.cymenex.presentation.utils.providers

import com.miralio.features.cymenex.impl.R
import javax.inject.Inject

class CymeNexStringsProviderImpl @Inject constructor() : CymeNexStringsProvider {
    override val notificationTitle: Int
        get() = R.string.feature_stop_out_notification_title
    override val notificationBody: Int
        get() = R.string.feature_stop_out_nofification_body
}
