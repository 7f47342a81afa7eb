/*
 * Implements JalnoLioConfig by reading and writing UserConfig, plus the push device id from
 * AppConfig. There is one instance per ProfileScope. Each getter reads the backing config on every
 * access, so this class keeps no state of its own. Tutorial state is derived from jalnoLioGroup:
 * any non-null group enables the tutorial, "b" selects Normal mode, and canceling clears the
 * group.
 */
package com.miralio.android.pa.di.feature.jalnolio

import com.miralio.android.pa.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.model.Filters
import com.miralio.core.di.ProfileScope
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.models.JalnoLioMode

import javax.inject.Inject

@ProfileScope
class JalnoLioConfigImpl @Inject constructor(
    private val userConfig: UserConfig,
    private val appConfig: AppConfig
) : JalnoLioConfig {

    override val isTutorialEnabled: Boolean get() = userConfig.jalnoLioGroup != null
    /**
     * Any group other than "b" gives Fake, for example "a". A null group also gives Fake, while
     * isTutorialEnabled reports false.
     */
    override val tutorialMode: JalnoLioMode get() = if (userConfig.jalnoLioGroup == "b") {
        JalnoLioMode.Normal
    } else {
        JalnoLioMode.Fake
    }
    override val notificationFilters: Filters?
        get() = userConfig.jalnoLioNotificationFilters

    override fun setNotificationFilters(filters: Filters?) {
        userConfig.jalnoLioNotificationFilters = filters
    }

    override val pushDeviceId: String? get() = appConfig.pushDeviceId
    override val registrationDate: Long? get() = userConfig.registrationDate

    /**
     * Holds the value written by setTutorialDemoAccount. The demo-account use case reads it to
     * decide whether to reuse an account or create one.
     */
    override val tutorialDemoAccount: String?
        get() = userConfig.tutorialDemoAccount

    override fun setTutorialDemoAccount(number: String) {
        userConfig.tutorialDemoAccount = number
    }

    override val profitPopupShowCount: Int get() = userConfig.profitPopupShowCount

    override fun increaseProfitPopupShowCount() = userConfig.increaseProfitPopupShowCount()

    override fun setSelectedAccount(number: String) = userConfig.setSelectedAccount(number)

    override fun setTutorialStarted() = userConfig.setJalnoLioStarted()

    override fun setTutorialCanceled() {
        // Clearing the group turns isTutorialEnabled false and makes tutorialMode Fake.
        userConfig.jalnoLioGroup = null
    }
}
