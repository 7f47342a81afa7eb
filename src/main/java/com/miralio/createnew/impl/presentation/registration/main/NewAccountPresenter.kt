/*
 * Drives the new-account flow by keeping the user's choices in the shared AccountSettingsContext,
 * which starts from defaults or a saved Bundle while execution-mode restrictions load in the
 * background. When setPassword is called through SetPasswordContext, it builds CreateAccountArgs
 * from that context, runs CreateAccount, connects the terminal, sends analytics and closes the
 * flow. initialize must run first, and saveState writes the "settings" key that initialize reads
 * back.
 */
package com.miralio.createnew.impl.presentation.registration.main

import android.os.Bundle

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.model.Currency
import com.miralio.android.pa.api.model.getAnalyticsName
import com.miralio.android.pa.domain.interactor.account.CreateAccount
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.di.FragmentScope
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.createnew.impl.presentation.passwords.SetPasswordContext
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter
import com.miralio.createnew.impl.presentation.settings.AccountSettingsContext
import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions
import com.miralio.features.account.executionmode.api.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCase
import com.miralio.terminal.connection.provider.TerminalConnection

import io.reactivex.Completable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

@FragmentScope
class NewAccountPresenter @Inject internal constructor(
    private val accountContext: AccountSettingsContext,
    private val createAccount: CreateAccount,
    private val appConfig: AppConfig,
    private val origin: Origin?,
    private val appAnalytics: AppAnalytics,
    private val newAccountRouter: NewAccountRouter,
    private val executionModeCreateAccountRestrictionsUseCase: GetExecutionModeCreateAccountRestrictionsUseCase,
    private val terminalConnection: TerminalConnection,
) : RxBasePresenter<NewAccountView>(), SetPasswordContext {

    companion object {
        /**
         * Leverage for a fresh flow with no saved state; a restored Bundle keeps its saved value
         * instead.
         */
        const val DEFAULT_LEVERAGE = 2000L
    }

    private val ioDispatcher = Dispatchers.IO

    fun initialize(savedInstanceState: Bundle?) {
        // Null on a first start and when the Bundle lacks a "settings" entry, so both cases fall
        // through to the defaults.
        val state = savedInstanceState?.getBundle("settings")

        if (state != null) {
            accountContext.restoreState(state)
        } else {
            // Set defaults
            accountContext.currency = Currency.USD.code
            accountContext.leverage = DEFAULT_LEVERAGE
        }

        // Checks the outer Bundle, not the nested state, so the picker opens only on a first start
        // and not when the screen is recreated.
        if (savedInstanceState == null) {
            newAccountRouter.showAccountTypePicker()
        }

        // Skipped when the context already holds restrictions, so they are not fetched again.
        if (accountContext.executionModeRestrictions == null) {
            loadExecutionModeRestrictions()
        }
    }

    private fun loadExecutionModeRestrictions() {
        // The suspending use case runs on the IO dispatcher, and any failure is replaced by
        // CreateAccountExecutionModeRestrictions.DEFAULT, so both outcomes set the field.
        rxSingle(ioDispatcher) { executionModeCreateAccountRestrictionsUseCase() }
            .applySchedulers()
            .subscribe(
                { accountContext.executionModeRestrictions = it },
                { accountContext.executionModeRestrictions = CreateAccountExecutionModeRestrictions.DEFAULT }
            )
            .attachToLifecycle(this, "execution_mode_restrictions")
    }

    fun onExecutionModeSelected(executionMode: AccountExecutionMode) {
        accountContext.executionMode = executionMode
    }

    /**
     * The passwords are stored first because buildCreateAccountArgs reads them back from the
     * context. A missing required field throws IllegalStateException here, not through the
     * returned Completable. singleOrError fails unless the create stream yields exactly one item,
     * and on success the terminal connects before analytics and closing run.
     */
    override fun setPassword(pass: String, invPass: String): Completable {
        accountContext.password = pass
        accountContext.invPassword = invPass

        return createAccount.execute(buildCreateAccountArgs())
            .singleOrError()
            .doOnSuccess(terminalConnection::connect)
            .doOnSuccess(::onAccountCreated)
            .ignoreElement()
    }

    private fun onAccountCreated(account: AccountModel) {
        appAnalytics.sendEvent(AccountCreated(account, origin))
        newAccountRouter.close()
    }

    fun saveState(bundle: Bundle) {
        // Uses the same key that initialize reads, so the two must stay in step.
        bundle.putBundle("settings", accountContext.saveState())
    }

    fun setCurrency(currency: Currency) {
        appAnalytics.sendEvent(NewAccountCurrencySelectedEvent(currency.code))
        accountContext.currency = currency.code
    }

    /**
     * A null name becomes an empty string. A missing slug, password, invPassword, leverage or
     * currency throws IllegalStateException.
     */
    private fun buildCreateAccountArgs(): CreateAccountArgs =
        CreateAccountArgs(
            name = accountContext.name.orEmpty(),
            slug = accountContext.accountTypeDetails?.slug ?: throw IllegalStateException(),
            password = accountContext.password ?: throw IllegalStateException(),
            invPassword = accountContext.invPassword ?: throw IllegalStateException(),
            leverage = accountContext.leverage ?: throw IllegalStateException(),
            currency = accountContext.currency ?: throw IllegalStateException(),
            agentId = appConfig.agent,
            executionMode = accountContext.executionMode.takeIf {
                // A mode is sent only when it is INSTANT or MARKET and isExecutionModeSelectable
                // passes for the loaded restrictions and account type. For example, MARKET with a
                // failing check, or no chosen mode, sends null.
                it?.isInstantOrMarket == true &&
                    isExecutionModeSelectable(
                        accountContext.executionModeRestrictions,
                        accountContext.accountTypeDetails
                    )
            },
        )

    private val AccountExecutionMode.isInstantOrMarket: Boolean
        get() = this == AccountExecutionMode.INSTANT || this == AccountExecutionMode.MARKET

// Events

    class NewAccountCurrencySelectedEvent(currency: String) : Event(
        name = "new_tr_account_currency_selected",
        attrs = mapOf("currency" to currency),
    )

    /**
     * A real account logs tr_account_created and a demo one logs demo_account_created. The origin
     * and execution_type attributes are added only when an origin exists or the account is Pro, so
     * a non-Pro account with no origin carries just number, type, server, leverage and currency.
     */
    class AccountCreated(account: AccountModel, origin: Origin?) : Event(
        name = if (account.isReal) {
            "tr_account_created"
        } else {
            "demo_account_created"
        },
        attrs = mutableMapOf<String, String>(
            "number" to account.number,
            "type" to account.type.id.lowercase(),
            "server" to account.platform.id.lowercase(),
            "leverage" to account.leverage.value.toInt().toString(),
            "currency" to account.currency,
        ).also { params ->
            if (origin != null) {
                params["origin"] = origin.id
            }
            if (account.type == AccountType.Pro) {
                params["execution_type"] = account.executionMode.getAnalyticsName()
            }
        },
    )
}
