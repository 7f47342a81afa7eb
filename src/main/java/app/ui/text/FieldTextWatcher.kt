/*
 * Passes text edits from a field to the screen or view that owns it, with name choosing the target
 * type and what gets updated. Names 1, 4, 6 and 7 act in onTextChanged and every other name acts
 * in afterTextChanged, so each name acts once per edit, and beforeTextChanged does nothing. Each
 * branch casts the target, which throws if the target is not the type that branch expects.
 */
package app.ui.text

import account.rename.NickNameInput
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.commons.ui.xml.widgets.inputview.InputView
import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment
import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment
import kotlinx.coroutines.launch

/**
 * Forwards text changes to [target]; [name] selects how the target is updated.
 */
class FieldTextWatcher(
    private val name: Int,
    private val target: Any,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (name) {
            1 -> {
                val viewModel = (target as InstrumentGroupsFragment).viewModel
                // Slashes are removed and then the ends are trimmed, so " EUR/USD " becomes
                // "EURUSD".
                viewModel.searchQuery.tryEmit(
                    s.toString()
                        .replace(oldValue = "/", newValue = "")
                        .trim()
                )
            }

            7 -> {
                val viewModel = (target as WatchListInstrumentsFragment).viewModel
                // Null text becomes an empty filter.
                viewModel.filter.value = s?.toString().orEmpty()
            }

            4 -> {
                val viewModel = (target as CreateNewPasswordFragment).viewModel
                // The password is set before validatePassword runs, so validation checks the new
                // text.
                viewModel.password = s.toString()
                viewModel.validatePassword()
            }

            6 -> {
                val viewModel = (target as ChangeAccountNameFragment).viewModel
                viewModel.nickName.value = NickNameInput(s.toString())
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (name) {
            0 -> {
                val view = target as InputView
                val value = view.value
                // Nothing happens when the value is the same as the last one, so listeners do not
                // hear the same value twice.
                if (value != view.lastValue) {
                    var newValue: Double? = null
                    // An empty field falls back to defaultValue, or to minValue when there is no
                    // default, unless empty input is allowed, in which case the value becomes
                    // null. A number is clamped, so 150 in the range 0 to 100 becomes 100.
                    if (value == null && !view.isEmptyAllowed) {
                        newValue = view.defaultValue ?: view.minValue
                    } else if (value != null) {
                        newValue = value.coerceIn(view.minValue, view.maxValue)
                    }
                    view.lastValue = newValue
                    // lastValue is still updated while listeners are suppressed, so the next edit
                    // is compared against it.
                    if (!view.suppressListeners) {
                        for (listener in view.valueListeners) {
                            listener(view.lastValue)
                        }
                    }
                }
            }

            // Already handled in onTextChanged.
            1, 4, 6, 7 -> Unit

            2 -> {
                (target as TextFieldView).updateCounter()
            }

            3 -> {
                val viewModel = (target as LinkMiralioAccountToGoogleFragment).viewModel
                viewModel.password.value = editable.toString()
            }

            5 -> {
                val viewModel = (target as PasswordFragment).viewModel
                // A null editable is checked as an empty password.
                val password = editable?.toString() ?: ""
                // The check runs in a coroutine in the view model's scope on the dispatchers.io()
                // dispatcher, so this callback returns without waiting for it.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                    viewModel.checkPassword(password)
                }
            }

            else -> {
                // Any name not matched above, including unknown ones, expects a
                // NewPriceAlertDialog target.
                val viewModel = (target as NewPriceAlertDialog).viewModel
                viewModel.note.value = editable?.toString() ?: ""
            }
        }
    }
}
