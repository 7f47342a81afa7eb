/*
 * Keeps the account settings screen in step with the shared AccountSettingsContext. Attaching a
 * view triggers a refresh, and so does every later emission from the context listener. Each
 * refresh derives an ExecutionModeModel from the context, writes the derived mode back into the
 * context, may open the one-time MT4 info screen, and pushes the model to the view. currentModel
 * holds the previous model, so analytics events for an alert fire only when the alert type
 * changes. Click handlers either navigate through NewAccountRouter or update the context.
 */
package com.miralio.createnew.impl.presentation.settings

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.getUserVisibleValue
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.attachToLifecycle
import com.miralio.createnew.impl.presentation.registration.main.isExecutionModeSelectable
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeCurrencyWarningShown
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeForcedMarketAlertClosed
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeForcedMarketAlertShown
import com.miralio.features.account.executionmode.api.analytics.ExecutionModeMT4AlertClick
import com.miralio.features.account.executionmode.api.domain.storage.CreateAccountMT4ExecutionModeAlertStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AccountSettingsPresenter @Inject internal constructor(
    private val accountContext: AccountSettingsContext,
    private val mt4Storage: CreateAccountMT4ExecutionModeAlertStorage,
    private val analytics: AppAnalytics,
    private val newAccountRouter: NewAccountRouter,
    private val dispatchers: CoroutineDispatchers
) : RxBasePresenter<AccountSettingsView>() {
    
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones, and the
     * handler logs the error instead of letting it propagate.
     */
    private val scope = CoroutineScope(
        dispatchers.default + SupervisorJob() +
                CoroutineExceptionHandler { _, throwable ->
                    logger.error(throwable)
                }
    )
    
    /**
     * Holds the model from the last refresh. sendAlertEventIfChanged reads it before it is
     * replaced, so it acts as the previous alert state.
     */
    private var currentModel: ExecutionModeModel? = null
    
    override fun setView(view: AccountSettingsView) {
        super.setView(view)
        // Clearing the model means the first refresh for a new view counts any alert as changed
        // and sends its shown event again.
        currentModel = null
        refreshView()
        accountContext.getListener()
            .subscribe({ refreshView() }, ::onInnerError)
            .attachToLifecycle(this)
    }
    
    private fun refreshView() {
        accountContext.leverage?.let { view.setLeverage(it) }
        accountContext.currency?.let { view.setCurrency(it) }
    
        val model = buildExecutionModeModel()
        currentModel = model
        // Writes the derived mode back so the context matches what is displayed. For example, an
        // abuser's stored mode becomes FORCED_MARKET, and an unsupported currency sets UNKNOWN.
        if (model.executionMode != accountContext.executionMode) {
            accountContext.executionMode = model.executionMode
        }
        // Runs before the view update. The model's alert stays MT4 even after the navigation has
        // been shown.
        showMt4AlertIfNeeded(model)
        view.setExecutionMode(model)
    }
    
    /**
     * Branch order matters. An account type without a selectable mode hides the section first. An
     * unsupported currency then wins over the abuser case, so an abuser with such a currency gets
     * ONLY_INSTANT rather than FORCED_MARKET. If currency, type or restrictions is missing, the
     * section is INVISIBLE.
     */
    private fun buildExecutionModeModel(): ExecutionModeModel {
        val currency = accountContext.currency
        val accountType = accountContext.accountTypeDetails
        val executionModeRestrictions = accountContext.executionModeRestrictions
        
        return if (currency == null || accountType == null || executionModeRestrictions == null) {
            ExecutionModeModel.INVISIBLE
        } else {
            val showAlert = !executionModeRestrictions.marketExecutionModeCurrencies.contains(currency)
            
            when {
                !isExecutionModeSelectable(executionModeRestrictions, accountType) -> ExecutionModeModel.INVISIBLE
                showAlert -> {
                    val alert = ExecutionModeModel.AlertType.ONLY_INSTANT
                    sendAlertEventIfChanged(ExecutionModeCurrencyWarningShown(), alert)
                    ExecutionModeModel(
                        executionMode = AccountExecutionMode.UNKNOWN,
                        isModifiable = false,
                        alert = alert
                    )
                }
                // The mode stays FORCED_MARKET and unmodifiable even after the alert is closed.
                // Closing only drops the alert.
                executionModeRestrictions.isUserAbuser -> {
                    var alert: ExecutionModeModel.AlertType? = ExecutionModeModel.AlertType.USER_ABUSER
                    val userAbuserAlertClosed = accountContext.executionModeUserAbuserAlertClosed
                    if (userAbuserAlertClosed) {
                        alert = null
                    }
                    alert?.let {
                        sendAlertEventIfChanged(ExecutionModeForcedMarketAlertShown(), alert)
                    }
                    ExecutionModeModel(
                        executionMode = AccountExecutionMode.FORCED_MARKET,
                        isModifiable = false,
                        alert = alert
                    )
                }
                else -> {
                    // Uses the user-visible form of the stored mode, or CREATE_ACCOUNT_DEFAULT
                    // when none is stored. The MT4 alert is attached only for MT4 platform types.
                    ExecutionModeModel(
                        executionMode = accountContext.executionMode?.getUserVisibleValue()
                            ?: AccountExecutionMode.CREATE_ACCOUNT_DEFAULT,
                        alert = ExecutionModeModel.AlertType.MT4.takeIf { accountType.isPlatform(Platform.MT4) }
                    )
                }
            }
        }
    }
    
    /**
     * Compares against the previous refresh's alert. If two refreshes in a row both produce
     * USER_ABUSER, only the first sends the event.
     */
    private fun sendAlertEventIfChanged(event: Event, alertType: ExecutionModeModel.AlertType?) {
        if (currentModel?.alert != alertType) {
            analytics.sendEvent(event)
        }
    }
    
    /**
     * The stored flag limits this navigation to the first time an MT4 alert appears. It is set
     * before navigating, so a repeated refresh does not open the screen again.
     */
    private fun showMt4AlertIfNeeded(executionModeModel: ExecutionModeModel) {
        val shouldShowAlert = !mt4Storage.isAlertShowedBefore() &&
                executionModeModel.alert == ExecutionModeModel.AlertType.MT4
        if (shouldShowAlert) {
            mt4Storage.setAlertShowed()
            newAccountRouter.showMT4ExecutionModeInfo()
        }
    }
    
    fun setAccountName(name: String) {
        accountContext.name = name
    }
    
    fun onExecutionModeInfoClicked() {
        newAccountRouter.showExecutionModeInfo()
    }
    
    fun onCurrencyClicked() {
        // Does nothing until the account type details are known, and the same applies in
        // onLeverageClicked.
        val details = accountContext.accountTypeDetails ?: return
        newAccountRouter.showCurrencyPicker(details.currencies)
    }
    
    fun onLeverageClicked() {
        val details = accountContext.accountTypeDetails ?: return
        // The picker call runs inside a coroutine on the main thread, and the result is applied
        // once the user picks a value.
        scope.launch(Dispatchers.Main) {
            val selected = newAccountRouter.showLeveragePicker(
                platform = details.serverPlatform,
                serverType = details.serverType,
                leverages = details.leverages,

                leverage = accountContext.leverage ?: details.leverages.first()
            )
            accountContext.leverage = selected.value
        
            // Updates the view directly, in addition to storing the leverage in the context.
            view.setLeverage(selected.value)
        }
    }
    
    fun onExecutionModeClick() {
        // Uses the same default as the model's fallback when no mode has been stored yet.
        val executionMode = accountContext.executionMode
            ?: AccountExecutionMode.CREATE_ACCOUNT_DEFAULT
        newAccountRouter.showSelectExecutionMode(executionMode)
    }
    
    fun onBackButtonClicked() {
        newAccountRouter.goBack()
    }
    
    fun onMT4LinkClick() {
        analytics.sendEvent(ExecutionModeMT4AlertClick())
        newAccountRouter.showMT4ExecutionModeInfo()
    }
    
    fun onUserAbuserCloseClick() {
        analytics.sendEvent(ExecutionModeForcedMarketAlertClosed())
        // buildExecutionModeModel reads this flag, so later refreshes produce the abuser model
        // without an alert.
        accountContext.executionModeUserAbuserAlertClosed = true
    }
    
}
