/*
 * Reacts to application visibility callbacks by logging a background or foreground trading event
 * tagged with the selected account's number.
 */
package com.miralio.android.pa.service.logger.background

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.ApplicationVisibilityStateCallbacks
import com.miralio.jalnetra.core.api.logTradingEvent

object BackgroundStateLogger : ApplicationVisibilityStateCallbacks() {

    /**
     * Returns null when there is no profile component, terminal or selected account, and both
     * callbacks then log nothing.
     */
    private fun findSelectedAccount(): AccountModel? = TraderApp
        .profileComponent
        ?.terminal()
        ?.getSelectedAccount()

    override fun onBackgroundState() {
        findSelectedAccount()?.let {
            logTradingEvent(AppBackground(accountNumber = it.number))
        }
    }

    override fun onForegroundState() {
        findSelectedAccount()?.let {
            logTradingEvent(AppForeground(accountNumber = it.number))
        }
    }
}
