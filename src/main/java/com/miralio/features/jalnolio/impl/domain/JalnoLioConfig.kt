/*
 * Abstracts the tutorial's persisted settings: whether it runs, its mode, demo account,
 * notification filters, registration date and how often the profit popup was shown.
 */
package com.miralio.features.jalnolio.impl.domain

import com.miralio.android.pa.api.model.Filters
import com.miralio.features.jalnolio.impl.domain.models.JalnoLioMode

interface JalnoLioConfig {

    val isTutorialEnabled: Boolean

    val tutorialMode: JalnoLioMode

    var notificationFilters: Filters?

    val tutorialDemoAccount: String?

    val registrationDate: Long?

    fun setTutorialStarted()

    fun setSelectedAccount(number: String)

    fun setTutorialDemoAccount(number: String)

    fun setTutorialCanceled()

    fun increaseProfitPopupShowCount()

    val profitPopupShowCount: Int
}
