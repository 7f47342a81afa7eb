/*
 * Contract with one call that sets both passwords; the Completable reports success or error.
 */
package com.miralio.android.pa.presentation.account.context

import io.reactivex.Completable

interface SetPasswordContext {
    fun setPassword(pass: String, invPass: String): Completable
}
