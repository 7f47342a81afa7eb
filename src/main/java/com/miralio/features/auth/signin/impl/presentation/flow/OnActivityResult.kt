/*
 * Lets a hosted screen hand a sign-in result, or null, back to the activity that hosts it.
 */
package com.miralio.features.auth.signin.impl.presentation.flow

import com.miralio.features.auth.signin.api.presentation.models.SignInResult

internal interface OnActivityResult {

    fun onClose(result: SignInResult?)
}
