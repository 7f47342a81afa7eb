/*
 * Shows a password screen whose buttons hand work to PasswordsPresenter. Start submits the typed
 * text, and generate fills the field with a presenter-made password. The presenter calls back
 * through PasswordsView to toggle the start button's loader and to put validation errors on the
 * password field. The presenter gets its view in onViewCreated and is destroyed in onDestroyView.
 */
package com.miralio.createnew.impl.presentation.passwords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.utils.Binding
import com.miralio.core.utils.clearErrorOnTextChanged
import com.miralio.core.utils.scheduleEnterTransitionAfterOnDraw
import com.miralio.features.account.create.impl.R
import com.miralio.features.account.create.impl.databinding.FragmentAccountPasswordsBinding
import javax.inject.Inject

internal class PasswordsFragment : DaggerViewBindingFragment<FragmentAccountPasswordsBinding>(
	// Cached reflective inflater for the binding class
	Binding.inflaters.getOrPut(FragmentAccountPasswordsBinding::class.java) {
		/**
		 * The generated binding's static inflate(LayoutInflater, ViewGroup, boolean) is looked up
		 * once per binding class, and later fragments reuse the cached lambda.
		 */
		val method = FragmentAccountPasswordsBinding::class.java.getMethod(
			"inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
		)
		/**
		 * The receiver is null because inflate is static, and false keeps the inflated view
		 * unattached so the fragment can add it itself.
		 */
		val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
			method.invoke(null, layoutInflater, group, false) as FragmentAccountPasswordsBinding
		}
		inflate
	} as (LayoutInflater, ViewGroup?) -> FragmentAccountPasswordsBinding
), PasswordsView {
	
	object GeneratePasswordClickedEvent : Event(name = "generate_password_clicked")
	
	// The validation message is sent as the "error" attribute, so each distinct message is logged
	// separately.
	class AlnoTroFailEvent(error: String) : Event(name = "tr_password_fail", attrs = mapOf("error" to error))
	
	@Inject lateinit var presenter: PasswordsPresenter
	@Inject lateinit var appAnalytics: AppAnalytics
	
	private val toolbarView: TopBarView get() = binding.toolbarView
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The fragment instance and its injected presenter survive activity recreation, while the
		// view is still rebuilt.
		retainInstance = true
	}
	
	override fun onDestroyView() {
		// This pairs with setView in onViewCreated, so each rebuilt view starts from a destroyed
		// presenter.
		presenter.destroy()
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		scheduleEnterTransitionAfterOnDraw()
		initKeyboard()
		
		toolbarView.title = getString(R.string.account_passwords_view_title)
		toolbarView.setNavigationIconClickListener { presenter.onBackClicked() }
		
		binding.startView.setOnClickListener {
			// Focus is dropped before submitting, and showPasswordError requests it back only when
			// the server rejects the password.
			view.findFocus()?.let { it.clearFocus() }
			submitPassword()
		}
		binding.generatePasswordButton.setOnClickListener {
			appAnalytics.sendEvent(GeneratePasswordClickedEvent)
			// Enabling the toggle lets the user reveal the generated password, which they
			// otherwise never typed.
			binding.passwordTextInputLayout.setPasswordVisibilityToggleEnabled(true)
			binding.passwordView.setText(presenter.generatePassword())
		}
		
		presenter.setView(this)
		// Typing clears any error set by showPasswordError.
		binding.passwordTextInputLayout.clearErrorOnTextChanged(binding.passwordView)
	}
	
	private fun initKeyboard() {
		binding.root.setRootViewDeferringInsetsCallback()
		binding.startView.moveSmoothlyDuringOpeningKeyboard()
		binding.passwordView.keepFocusOnDuringMovingKeyboard()
	}
	
	private fun submitPassword() {
		// Empty text is submitted as "", and validation is left to the request's
		// ValidationException.
		presenter.setPassword(binding.passwordView.text.toString())
	}
	
	override fun hideCreatingWaiting() {
		binding.startView.setLoaderVisible(false)
	}
	
	override fun showCreatingWaiting() {
		binding.startView.setLoaderVisible(true)
	}
	
	override fun showPasswordError(error: String) {
		appAnalytics.sendEvent(AlnoTroFailEvent(error))
		binding.passwordTextInputLayout.error = error
		binding.passwordView.requestFocus()
	}
}
