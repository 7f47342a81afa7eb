/*
 * Maps a password's current validator violations to a display state for one rule row. The row
 * turns Wrong only after the rule has been satisfied once or allowWrongState was called, so an
 * untouched field shows NotValidated rather than an error.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.factory

import androidx.annotation.StringRes
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.ValidationFieldState
import com.miralio.pa.data.validator.PasswordValidator

internal class ValidationFieldStateFactory(
    private val restrictions: Set<PasswordValidator.Violation>,
    @StringRes private val stringRes: Int
) {

    /**
     * Latches true and is never reset. Example: with restrictions {A}, violations {A} give
     * NotValidated, then {} gives Correct, then {A} gives Wrong.
     */
    private var wrongStateAllowed: Boolean = false

    fun allowWrongState() {
        wrongStateAllowed = true
    }

    fun create(violations: Set<PasswordValidator.Violation>): ValidationFieldState {
        return when {
            restrictions.none { it in violations } -> {
                wrongStateAllowed = true
                ValidationFieldState.Correct(stringRes)
            }
            wrongStateAllowed && violations.intersect(restrictions).isNotEmpty() -> {
                ValidationFieldState.Wrong(stringRes)
            }
            else -> ValidationFieldState.NotValidated(stringRes)
        }
    }
}
