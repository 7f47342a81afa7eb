/*
 * Sets both passwords; failures reach the presenter's handleError through the Completable.
 */
package com.miralio.createnew.impl.presentation.passwords

import io.reactivex.Completable

internal interface SetPasswordContext {
	
	fun setPassword(pass: String, invPass: String): Completable
}
