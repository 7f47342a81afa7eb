/*
 * Implements the tutorial settings by delegating every read and write to UserConfig, holding no
 * state of its own.
 */
package com.miralio.features.jalnolio.impl.domain

import com.miralio.android.pa.api.model.Filters
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.core.di.ProfileScope
import com.miralio.features.jalnolio.impl.domain.models.JalnoLioMode
import javax.inject.Inject

/**
 * Profile-scoped, so all users within one profile component share this instance.
 */
@ProfileScope
class JalnoLioConfigImpl @Inject constructor(
    private val userConfig: UserConfig
) : JalnoLioConfig {

    /**
     * True whenever any group is set, whatever its value.
     */
    override val isTutorialEnabled: Boolean
        get() = userConfig.jalnoLioGroup != null

    /**
     * Only the group "b" gives Normal. Any other value, including null, falls back to Fake.
     */
    override val tutorialMode: JalnoLioMode
        get() = if (userConfig.jalnoLioGroup == "b") JalnoLioMode.Normal else JalnoLioMode.Fake

    override var notificationFilters: Filters?
        get() = userConfig.jalnoLioNotificationFilters
        set(value) { userConfig.jalnoLioNotificationFilters = value }

    override val tutorialDemoAccount: String?
        get() = userConfig.tutorialDemoAccount

    override val registrationDate: Long?
        get() = userConfig.registrationDate

    override fun setTutorialStarted() {
        userConfig.setJalnoLioStarted()
    }

    override fun setSelectedAccount(number: String) {
        userConfig.setSelectedAccount(number)
    }

    override fun setTutorialDemoAccount(number: String) {
        userConfig.setTutorialDemoAccount(number)
    }

    /**
     * Clearing the group makes isTutorialEnabled false and tutorialMode Fake from then on.
     */
    override fun setTutorialCanceled() {
        userConfig.jalnoLioGroup = null
    }

    override fun increaseProfitPopupShowCount() {
        userConfig.increaseProfitPopupShowCount()
    }

    override val profitPopupShowCount: Int
        get() = userConfig.profitPopupShowCount
}
