/*
 * Builds the execution-mode part of the account settings screen from the shared
 * AccountSettingsContext and pushes it, along with leverage and currency, to an
 * AccountSettingsView. Attaching a view through setView runs updateView once, then again on each
 * emission of the context listener. Each run rebuilds an ExecutionModeModel, stores it in
 * executionModel and writes its mode back into the context. sendAlertEvent compares against the
 * stored model, so alert analytics fire only when the alert type changes between runs. The MT4
 * info dialog is gated by mt4Storage, and user clicks on the alerts are reported to analytics.
 */
package com.miralio.android.pa.presentation.account.registration.settings

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.getUserVisibleValue
import com.miralio.android.pa.presentation.account.context.AccountSettingsContext
import com.miralio.android.pa.presentation.account.registration.main.isExecutionModeSelectable
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.attachToLifecycle
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeCurrencyWarningShown
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeForcedMarketAlertClosed
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeForcedMarketAlertShown
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeMT4AlertClick
import com.miralio.features.account.executionmode.api.domain.storage.CreateAccountMT4ExecutionModeAlertStorage

import javax.inject.Inject

class AccountSettingsPresenter @Inject constructor(
    private val accountContext: AccountSettingsContext,
    private val mt4Storage: CreateAccountMT4ExecutionModeAlertStorage,
    private val analytics: AppAnalytics,
) : RxBasePresenter<AccountSettingsView>() {

    /**
     * Model from the previous updateView run. It is null before the first run after setView, so
     * the first alert built after attaching always sends its event.
     */
    private var executionModel: ExecutionModeModel? = null

    /**
     * Branches are checked in order, so a forbidden currency wins over the abuser case, and both
     * win over the user's own choice. A missing currency, account type or restriction set hides
     * the section.
     */
    private fun buildExecutionModel(): ExecutionModeModel {
        val currency = accountContext.currency
        val type = accountContext.accountTypeDetails
        val executionModeRestrictions = accountContext.executionModeRestrictions

        if (type == null || currency == null || executionModeRestrictions == null) {
            return ExecutionModeModel.INVISIBLE
        }

        val isSelectable = executionModeRestrictions.isExecutionModeSelectable(type)
        val isUserAbuser = executionModeRestrictions.isUserAbuser
        // A currency is forbidden when it is absent from the market-execution list. For example,
        // if the list holds USD and EUR, a GBP account gets the ONLY_INSTANT alert and mode
        // UNKNOWN.
        val isCurrencyForbidden = !executionModeRestrictions.marketExecutionModeCurrencies.contains(currency)

        return when {
            !isSelectable -> ExecutionModeModel.INVISIBLE
            isCurrencyForbidden -> {
                val alertType = ExecutionModeModel.AlertType.ONLY_INSTANT
                sendAlertEvent(
                    ExecutionModeCurrencyWarningShown(),
                    alertType,
                )
                ExecutionModeModel(
                    executionMode = AccountExecutionMode.UNKNOWN,
                    isAlertClosed = false,
                    alert = alertType,
                )
            }

            isUserAbuser -> {
                // Once the user closes the alert, the mode stays FORCED_MARKET but the alert
                // becomes null, so no event is sent and the view hides the alert.
                val userAbuserAlertClosed: Boolean = accountContext.executionModeUserAbuserAlertClosed
                val alertType = ExecutionModeModel.AlertType
                    .USER_ABUSER.takeUnless { userAbuserAlertClosed }
                if (alertType != null) {
                    sendAlertEvent(
                        ExecutionModeForcedMarketAlertShown(),
                        alertType,
                    )
                }
                ExecutionModeModel(
                    executionMode = AccountExecutionMode.FORCED_MARKET,
                    isAlertClosed = false,
                    alert = alertType,
                )
            }

            else -> ExecutionModeModel(
                executionMode = accountContext.executionMode?.getUserVisibleValue()
                    ?: AccountExecutionMode.CREATE_ACCOUNT_DEFAULT,
                alert = ExecutionModeModel.AlertType.MT4.takeIf { type.isPlatform(Platform.MT4) },
            )
        }
    }

    private fun sendAlertEvent(event: Event, alertType: ExecutionModeModel.AlertType?) {
        // Runs during the build, before executionModel is replaced, so it compares against the
        // previous run. If the last model already had USER_ABUSER, a rebuild with USER_ABUSER
        // sends nothing.
        if (executionModel?.alert != alertType) {
            analytics.sendEvent(event)
        }
    }

    private fun showMt4AlertIfNeeded(executionModeModel: ExecutionModeModel) {
        val isAlreadyShown = mt4Storage.isAlertShowedBefore
        val isMt4Alert = executionModeModel.alert == ExecutionModeModel.AlertType.MT4

        // After the flag is stored, later runs skip the dialog even though the model still carries
        // the MT4 alert.
        if (isAlreadyShown.not() && isMt4Alert) {
            mt4Storage.setAlertShowed()
            view.showMT4ExecutionModeInfo()
        }
    }

    private fun updateView() {
        accountContext.leverage?.toLong()?.let {
            view.setLeverage(it)
        }

        accountContext.currency?.let {
            view.setCurrency(it)
        }
        val model = buildExecutionModel()
        executionModel = model
        // Keeps the context in line with the shown mode, such as UNKNOWN for a forbidden currency
        // or FORCED_MARKET for abusers, replacing a mode chosen earlier.
        if (model.executionMode != accountContext.executionMode) {
            accountContext.executionMode = model.executionMode
        }
        showMt4AlertIfNeeded(model)
        view.setExecutionMode(model)
    }

    fun onMT4LinkClick() {
        analytics.sendEvent(ExecutionModeMT4AlertClick())
    }

    fun onUserAbuserCloseClick() {
        analytics.sendEvent(ExecutionModeForcedMarketAlertClosed())
        // Later builds read this flag and drop the USER_ABUSER alert while keeping FORCED_MARKET.
        accountContext.executionModeUserAbuserAlertClosed = true
    }

    fun setAccountName(name: String) {
        accountContext.name = name
    }

    override fun setView(view: AccountSettingsView) {
        super.setView(view)
        // Cleared so the rebuild below has no previous alert to compare against and reports the
        // current alert as shown for the new view.
        executionModel = null
        updateView()
        // The subscription is tied to the presenter's lifecycle, and errors go to onInnerError.
        accountContext.listener.subscribe(
            { updateView() },
            ::onInnerError,
        ).attachToLifecycle(this)
    }

}
