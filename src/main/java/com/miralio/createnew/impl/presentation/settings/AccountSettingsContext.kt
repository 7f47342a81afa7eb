/*
 * Holds the settings for a new account in a ViewModel, so they survive view recreation, and emits
 * a Unit on a subject after every property assignment, even when the value is unchanged. Observers
 * of getListener use these events to know when to read the whole state again. Setting
 * accountTypeDetails also picks a currency and leverage when the current ones are null or not
 * offered. saveState and restoreState copy the fields to and from a Bundle; restoring assigns each
 * property in turn, so listeners receive one event per field.
 */
package com.miralio.createnew.impl.presentation.settings

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class AccountSettingsContext : ViewModel() {

    /**
     * A PublishSubject replays nothing, so a new subscriber sees only later changes and must read
     * the current values itself.
     */
    private val changeListener: PublishSubject<Unit> = PublishSubject.create()

    var accountTypeDetails: AccountTypeDetails? = null
        set(value) {
            field = value
            // Null details leave currency and leverage as they are.
            if (value != null) {
                val prevCurrency = currency
                if (prevCurrency == null || prevCurrency !in value.currencies) {
                    // Example: currencies [EUR, USD] with no currency gives USD, and [EUR, GBP]
                    // gives EUR. An empty list makes first() throw NoSuchElementException. This
                    // assignment runs the currency setter, which fires its own event.
                    currency = value.currencies.firstOrNull { it == "USD" } ?: value.currencies.first()
                }

                val prevLeverage = leverage
                if (prevLeverage == null || prevLeverage !in value.leverages) {
                    // Example: leverages [100, 200, 500] give 200, and [50, 100] give 50. A
                    // leverage that is still offered is kept.
                    leverage = value.leverages.firstOrNull { it == 200L } ?: value.leverages.first()
                }
            }

            // Fires after currency and leverage have been corrected, so the last event of a
            // details change sees a consistent state.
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
    var password: String? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }
    var invPassword: String? = null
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

    var executionModeUserAbuserAlertClosed = false
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }
    var name: String? = null
        set(value) {
            field = value
            changeListener.onNext(Unit)
        }

    /**
     * hide() returns a plain Observable, so callers cannot push events into the subject.
     */
    fun getListener(): Observable<Unit> = changeListener.hide()

    fun restoreState(bundle: Bundle) {
        // A leverage that saveState skipped as null restores as null. Details are restored after
        // leverage and currency, so the details setter can replace a currency or leverage no
        // longer offered.
        leverage = if (bundle.containsKey("leverage")) bundle.getLong("leverage") else null
        currency = bundle.getString("currency")
        // A missing name or password restores as an empty string, not null.
        name = bundle.getString("name") ?: ""
        password = bundle.getString("password") ?: ""
        invPassword = bundle.getString("invPassword") ?: ""
        // as? gives null for a missing value or a value of the wrong type. Null details leave the
        // restored currency and leverage untouched.
        accountTypeDetails = bundle.getSerializable("details") as? AccountTypeDetails
        // API 33 and later use the typed getSerializable overload; older versions use the
        // deprecated call with a safe cast.
        executionMode = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("execution_mode", AccountExecutionMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("execution_mode") as? AccountExecutionMode
        }
        executionModeRestrictions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(
                "execution_mode_restrictions", CreateAccountExecutionModeRestrictions::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("execution_mode_restrictions") as? CreateAccountExecutionModeRestrictions
        }
        executionModeUserAbuserAlertClosed =
            bundle.getBoolean("execution_mode_user_abuser_alert_closed", false)
    }

    /**
     * Nullable fields other than details and name are written only when set, so a missing key
     * restores as null.
     */
    fun saveState(): Bundle =
        Bundle().apply {
            // Written even when null, like name, so restoring reads null back through the as?
            // cast.
            putSerializable("details", accountTypeDetails)
            leverage?.let { putLong("leverage", it) }
            currency?.let { putString("currency", it) }
            password?.let { putString("password", it) }
            invPassword?.let { putString("invPassword", it) }
            executionMode?.let { putSerializable("execution_mode", it) }
            executionModeRestrictions?.let {
                putSerializable("execution_mode_restrictions", it)
            }
            putBoolean("execution_mode_user_abuser_alert_closed",executionModeUserAbuserAlertClosed)
            // A null name is saved as well, and restoreState turns it into an empty string.
            putString("name", name)
        }
}
