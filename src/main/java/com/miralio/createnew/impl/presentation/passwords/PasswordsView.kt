/*
 * Callbacks the presenter uses to drive the error field and loader.
 */
package com.miralio.createnew.impl.presentation.passwords

import com.miralio.core.presentation.BaseView

internal interface PasswordsView : BaseView {
	fun showPasswordError(error: String)
	fun showCreatingWaiting()
	fun hideCreatingWaiting()
}
