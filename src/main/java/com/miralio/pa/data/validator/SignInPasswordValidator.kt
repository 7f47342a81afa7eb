/*
 * Only checks that a sign-in password is present. Any non-blank value passes, and no length or
 * character rules apply.
 */
package com.miralio.pa.data.validator

import android.content.Context

import com.miralio.pa.real.R

import javax.inject.Inject

class SignInPasswordValidator @Inject constructor(private val context: Context) : Validator<String> {
    override fun check(value: String?): Validator.Status {
        if (value.isNullOrBlank()) {
            return Validator.Status(error = context.getString(R.string.field_validation_password_empty))
        }
        return Validator.Status()
    }
}
