/*
 * Validates an email address in two steps. Null or blank input gets the empty-field message;
 * otherwise the string must match the platform's EMAIL_ADDRESS pattern.
 */
package com.miralio.pa.data.validator

import android.content.Context
import android.util.Patterns

import com.miralio.pa.real.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailValidator @Inject constructor(val context: Context) : Validator<String> {
    private val regex = Patterns.EMAIL_ADDRESS.toRegex()

    override fun check(value: String?): Validator.Status {
        if (value.isNullOrBlank()) {
            return Validator.Status(error = context.getString(R.string.field_validation_email_empty))
        }
        // matches requires the entire string to fit the pattern, not just a substring of it.
        if (!regex.matches(value)) {
            return Validator.Status(error = context.getString(R.string.field_validation_email_invalid))
        }
        return Validator.Status()
    }
}
