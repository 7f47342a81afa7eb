/*
 * Runs a multi-step new-account flow. Choices are kept in a shared AccountSettingsContext, and
 * NewAccountRouter moves between the type, settings, picker and password screens. initialize must
 * run first: it either restores saved settings or sets default currency and leverage, and it loads
 * execution-mode restrictions in the background if they are absent. Picking the platform's
 * unlimited leverage is checked against the server before it is stored. Submitting passwords
 * builds CreateAccountArgs from the context, creates the account, connects the terminal, sends an
 * analytics event and closes the flow.
 */
package com.miralio.android.pa.presentation.account.registration.main

import android.os.Bundle
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.analytics.AccountCreated
import com.miralio.android.pa.analytics.NewAccountCurrencySelectedEvent
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.model.Currency
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.api.model.getUnlimitedLeverageValue
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.account.CreateAccount
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.presentation.account.context.AccountSettingsContext
import com.miralio.android.pa.presentation.account.context.SetPasswordContext
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouter
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.core.di.ActivityScope
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.applySchedulers
import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions
import com.miralio.features.account.executionmode.api.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCase
import com.miralio.leverage.domain.exceptions.UnsupportedUnlimitedLeverage
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import javax.inject.Inject

@ActivityScope
internal class NewAccountPresenter @Inject constructor(
    private val accountContext: AccountSettingsContext,
    private val createAccount: CreateAccount,
    private val accountRepository: AccountRepository,
    private val appConfig: AppConfig,
    private val origin: Origin?,
    private val terminal: Terminal,
    private val appAnalytics: AppAnalytics,
    private val newAccountRouter: NewAccountRouter,
    private val executionModeCreateAccountRestrictionsUseCase: GetExecutionModeCreateAccountRestrictionsUseCase,
) : RxBasePresenter<NewAccountView>(),
    SetPasswordContext {

    /**
     * Used both for loading restrictions and for the unlimited-leverage check.
     */
    private val dispatcher = Dispatchers.IO

    /**
     * Runs only after creation succeeds, and closing ends the whole registration flow.
     */
    private fun notifyAccountCreated(account: AccountModel) {
        appAnalytics.sendEvent(AccountCreated(account, origin))
        newAccountRouter.close()
    }

    /**
     * Throws IllegalStateException when type, password, investor password, currency or leverage is
     * unset, so it is only valid after every step has filled the context; a missing name becomes
     * an empty string.
     */
    private fun buildCreateAccountArgs() = CreateAccountArgs(
        name = accountContext.name.orEmpty(),
        type = accountContext.accountTypeDetails?.slug ?: throw IllegalStateException(),
        password = accountContext.password ?: throw IllegalStateException(),
        invPassword = accountContext.invPassword ?: throw IllegalStateException(),
        currency = accountContext.currency ?: throw IllegalStateException(),
        leverage = accountContext.leverage ?: throw IllegalStateException(),
        agent = appConfig.agent,
        executionMode = accountContext.takeIf {
            // The mode is sent only when the restrictions let this account type choose it and the
            // chosen mode is INSTANT or MARKET; in every other case executionMode is null.
            isExecutionModeSelectable(it.executionModeRestrictions, it.accountTypeDetails)
        }?.executionMode?.takeIf {
            it.isInstantOrMarket()
        }
    )

    private fun AccountExecutionMode.isInstantOrMarket() =
        this == AccountExecutionMode.INSTANT || this == AccountExecutionMode.MARKET

    private suspend fun hasUnlimitedLeverageSupport(serverType: ServerType): Boolean =
        withContext(dispatcher) {
            // Suspends on the repository's Rx result while running on the IO dispatcher.
            accountRepository.isUnlimitedAvailable(serverType).await()
        }

    fun initialize(savedInstanceState: Bundle?) {

        // A restored settings bundle wins, so only a fresh start gets USD and the configured mini
        // leverage as defaults.
        val settingsState = savedInstanceState?.getBundle(KEY_SETTINGS)
        if (settingsState != null) {
            accountContext.restoreState(settingsState)
        } else {
            accountContext.currency = "USD"
            accountContext.leverage = appConfig.defaultMiniLeverage.toLong()
        }
        // The type picker opens only on first launch, so recreation keeps the screen the user was
        // on.
        if (savedInstanceState == null) {
            newAccountRouter.showAccountTypePicker()
        }

        // Restrictions live in the context and survive restoring, so the load is skipped once they
        // are set.
        if (accountContext.executionModeRestrictions == null) {
            loadExecutionModeRestrictions()
        }
    }

    private fun loadExecutionModeRestrictions() {
        val restrictionsSingle = rxSingle(dispatcher) {
            executionModeCreateAccountRestrictionsUseCase()
        }.applySchedulers().subscribe(
            {
                accountContext.executionModeRestrictions = it
            },
            {
                // Any load failure falls back to DEFAULT restrictions, so the flow never stays
                // without them.
                accountContext.executionModeRestrictions = CreateAccountExecutionModeRestrictions.DEFAULT
            }
        )
        // Ties the subscription to the presenter lifecycle under a fixed key.
        attachToLifecycle(restrictionsSingle, "execution_mode_restrictions")
    }

    fun onAccountSettingsNextClick() {
        newAccountRouter.showPasswords()
    }

    fun onAccountTypeClick() {
        newAccountRouter.showAccountTypePicker()
    }

    fun onCurrencyClick() {
        // With no type selected there is no currency list, so the click does nothing.
        val currencies = accountContext.accountTypeDetails?.currencies ?: return
        newAccountRouter.showCurrencyPicker(currencies)
    }

    fun onExecutionModeClick() {
        // When nothing has been chosen yet, the picker preselects CREATE_ACCOUNT_DEFAULT.
        val selectedOption = accountContext.executionMode ?: AccountExecutionMode.CREATE_ACCOUNT_DEFAULT
        newAccountRouter.showSelectExecutionMode(selectedOption)
    }

    fun onExecutionModeSelected(executionMode: AccountExecutionMode) {
        accountContext.executionMode = executionMode
    }

    fun onLeverageClick() {
        val accountType = accountContext.accountTypeDetails ?: return
        val serverPlatform = accountType.serverPlatform
        val serverType = accountType.serverType
        val leverages = accountType.leverages
        // Falls back to the type's first leverage, which throws NoSuchElementException if the list
        // is empty.
        val selectedLeverage = accountContext.leverage ?: accountType.leverages.first()
        newAccountRouter.showLeveragePicker(serverPlatform, serverType, leverages, selectedLeverage)
    }

    fun onTypeSelected(accountTypeDetails: AccountTypeDetails) {
        accountContext.accountTypeDetails = accountTypeDetails
        newAccountRouter.showSettings()
    }

    fun saveState(bundle: Bundle) {
        bundle.putBundle(KEY_SETTINGS, accountContext.saveState())
    }

    fun setCurrency(currency: Currency) {
        appAnalytics.sendEvent(NewAccountCurrencySelectedEvent(currency.code))
        accountContext.currency = currency.code
    }

    suspend fun setLeverage(leverage: Long) {
        // Requires a selected type, or the non-null assertion throws. Only the platform's
        // unlimited value triggers the server check, and an unsupported one throws
        // UnsupportedUnlimitedLeverage before storing, so the previous leverage is kept.
        val accountType = accountContext.accountTypeDetails!!
        if (leverage == getUnlimitedLeverageValue(accountType.serverPlatform)) {
            val serverType = accountType.serverType
            if (!hasUnlimitedLeverageSupport(serverType)) {
                throw UnsupportedUnlimitedLeverage()
            }
        }
        accountContext.leverage = leverage
    }

    override fun setPassword(pass: String, invPass: String): Completable {
        // Both passwords must be stored first because buildCreateAccountArgs reads them from the
        // context.
        accountContext.password = pass
        accountContext.invPassword = invPass

        // singleOrError fails unless creation emits exactly one account; the terminal connects
        // before analytics and closing.
        return createAccount.execute(buildCreateAccountArgs())
            .singleOrError()
            .doOnSuccess { terminal.connect(it) }
            .doOnSuccess { notifyAccountCreated(it) }
            .ignoreElement()
    }

    companion object {
        /**
         * Key of the nested bundle that holds the context's saved settings.
         */
        private const val KEY_SETTINGS = "settings"
    }
}
