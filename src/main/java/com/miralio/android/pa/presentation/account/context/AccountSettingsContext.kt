/*
 * Keeps the draft settings of a new account in a ViewModel and signals every field change on one
 * Unit stream. Each setter stores its value and then emits, so listeners read the fields again
 * instead of receiving the new value. Assigning account type details also adjusts currency and
 * leverage to values those details offer. saveState and restoreState copy the fields through a
 * Bundle.
 */
package com.miralio.android.pa.presentation.account.context

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AccountSettingsContext : ViewModel() {

    private val changeListener = PublishSubject.create<Unit>()

    /**
     * hide() exposes the subject only as an Observable, so callers can subscribe but cannot emit.
     */
    val listener: Observable<Unit>
        get() = changeListener.hide()

    /**
     * One assignment can emit up to three events: one from the currency setter, one from the
     * leverage setter and one at the end. Assigning null changes nothing else and emits once.
     */
    var accountTypeDetails: AccountTypeDetails? = null
        set(value) {
            field = value
            value?.let {
                // Only replace the currency/leverage when the current one is not offered by the new details
                val currentCurrency = currency
                if (currentCurrency == null || !it.currencies.contains(currentCurrency)) {
                    // Example: with current "EUR", an offer of ["GBP", "USD"] gives "USD" and an
                    // offer of ["GBP", "CHF"] gives "GBP". first() throws if no currency is
                    // offered.
                    this.currency = it.currencies.firstOrNull { c -> c == "USD" } ?: it.currencies.first()
                }
                val currentLeverage = leverage
                if (currentLeverage == null || !it.leverages.contains(currentLeverage)) {
                    // Example: with current 500, an offer of [100, 200] gives 200 and an offer of
                    // [100, 300] gives 100. first() throws on an empty list.
                    this.leverage = it.leverages.firstOrNull { l -> l == 200L } ?: it.leverages.first()
                }
            }
            changeListener.onNext(Unit)
        }

    var password: String? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    var name: String? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    var invPassword: String? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }
    var leverage: Long? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    var currency: String? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    var executionMode: AccountExecutionMode? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    var executionModeRestrictions: CreateAccountExecutionModeRestrictions? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    var executionModeUserAbuserAlertClosed: Boolean = false
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    /**
     * Absent optional fields are left out of the Bundle, but details and name are always written,
     * even when null.
     */
    fun saveState(): Bundle =
        Bundle().apply {
            putSerializable("details", accountTypeDetails)
            leverage?.let { putLong("leverage", it) }
            currency?.let { putString("currency", it) }
            password?.let { putString("password", it) }
            invPassword?.let { putString("invPassword", it) }
            executionMode?.let { putSerializable("execution_mode", it) }
            executionModeRestrictions?.let { putSerializable("execution_mode_restrictions", it) }
            putBoolean("execution_mode_user_abuser_alert_closed", executionModeUserAbuserAlertClosed)
            putString("name", name)

        }

    /**
     * Leverage and currency are restored before the details, so the details setter keeps them
     * wherever they are still offered instead of resetting them to defaults. Each assignment emits
     * a change event.
     */
    fun restoreState(bundle: Bundle) {
        // getLong returns 0 when the key is absent, so a missing key leaves leverage null.
        leverage = if (bundle.containsKey("leverage")) bundle.getLong("leverage") else null
        currency = bundle.getString("currency")
        // An absent name or password comes back as an empty string, not null.
        name = bundle.getString("name") ?: ""
        password = bundle.getString("password") ?: ""
        invPassword = bundle.getString("invPassword") ?: ""
        accountTypeDetails = bundle.getSerializable("details") as? AccountTypeDetails
        // On API 33 and later the typed getSerializable overload is used. Older versions cast with
        // as?, which gives null when the key is absent.
        executionMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("execution_mode", AccountExecutionMode::class.java)
        } else {
            bundle.getSerializable("execution_mode") as? AccountExecutionMode
        }
        executionModeRestrictions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("execution_mode_restrictions", CreateAccountExecutionModeRestrictions::class.java)
        } else {
            bundle.getSerializable("execution_mode_restrictions") as? CreateAccountExecutionModeRestrictions
        }
        executionModeUserAbuserAlertClosed = bundle.getBoolean("execution_mode_user_abuser_alert_closed", false)
    }
}
