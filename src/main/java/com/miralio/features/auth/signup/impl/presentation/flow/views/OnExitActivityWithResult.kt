/*
 * Lets sign-up screens end their host activity, where a null result means no sign-up.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.views

import com.miralio.features.auth.signup.api.presentation.models.SignUpResult

interface OnExitActivityWithResult {

    fun onResult(signUpResult: SignUpResult?)
}
