/*
 * Accepts any email confirmation code that is present. Null, empty or whitespace-only input gets
 * the empty-code error message.
 */
package com.miralio.pa.data.validator

import android.content.Context

import com.miralio.pa.real.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailCodeValidator @Inject constructor(val context: Context) : Validator<String> {
    override fun check(value: String?): Validator.Status {
        if (value.isNullOrBlank()) {
            return Validator.Status(error = context.getString(R.string.field_validation_email_code_empty))
        }
        return Validator.Status()
    }
}
