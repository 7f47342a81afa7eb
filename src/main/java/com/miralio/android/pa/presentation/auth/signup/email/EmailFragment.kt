/*
 * Collects an email on the sign-up screen and checks it through the view model before any
 * network-style work runs. When the check passes, a lifecycle-bound coroutine submits and then
 * confirms the email while the submit button shows progress. Any exception puts the button back to
 * normal and hands the error to the reporter. Editing the field clears any shown error, and the
 * toolbar offers back navigation and a support item that tracks an analytics event and opens chat.
 */
package com.miralio.android.pa.presentation.auth.signup.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.RegSupportClickedEvent
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.widget.ProgressButton
import javax.inject.Inject
import unnamed.Analytics
import unnamed.EmailViewModel
import unnamed.ErrorReporter
import unnamed.FragmentSignUpEmailBinding
import unnamed.KeyboardHelper
import com.miralio.android.pa.navigation.Navigator
import unnamed.ViewBindingCache
import com.miralio.core.presentation.mvvm.ViewModelFactory

class EmailFragment : DaggerViewBindingFragment<FragmentSignUpEmailBinding>(
    // The inflater is cached per binding class and resolved reflectively on first use
    (ViewBindingCache.inflaters[FragmentSignUpEmailBinding::class.java]
        as ((LayoutInflater, ViewGroup?) -> FragmentSignUpEmailBinding)?)
        ?: FragmentSignUpEmailBinding::class.java
            .getMethod("c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as FragmentSignUpEmailBinding
                }
                /**
                 * Later instances find the lambda here and skip the reflective method lookup.
                 */
                ViewBindingCache.inflaters[FragmentSignUpEmailBinding::class.java] = inflate
                inflate
            }
) {
    @Inject
    lateinit var factory: ViewModelFactory

    // The lambda reads factory only on first access to viewModel, so injection must have happened
    // by then.
    private val viewModel by viewModels<EmailViewModel> { factory }

    @Inject
    lateinit var navigator: Navigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the previous validation message, so a stale error never outlives
                // the text it described.
                showEmailError(null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.submitButton.setOnClickListener(::onSubmitClicked)
        setupToolbar()
    }

    // The MenuItem return type comes from the last expression, since setOnMenuItemClickListener
    // returns the item.
    private fun setupToolbar(): MenuItem = with(binding.toolbarView) {
        setTitle(R.string.lite_sign_up_email_view_title)
        inflateMenu(R.menu.menu_message)
        setNavigationIcon(R.drawable.ic_arrow_back)
        setNavigationOnClickListener(::onBackClicked)
        menu.findItem(R.id.menu_message).setOnMenuItemClickListener(::onSupportMenuClicked)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.onBackPressed()
    }

    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") view: View) = submit()

    private fun onSupportMenuClicked(@Suppress("UNUSED_PARAMETER") item: MenuItem): Boolean {
        Analytics.track(RegSupportClickedEvent)
        navigator.toChat(requireActivity())
        // Returning true marks the menu click as handled.
        return true
    }

    private fun submit() {
        // The keyboard is hidden first, even when validation then fails.
        KeyboardHelper.hide(binding.emailView)
        val email = binding.emailView.text.toString()
        val result = viewModel.validateEmail(email)

        // Invalid input only shows the message and launches no coroutine.
        if (!result.valid) {
            showEmailError(result.errorMessage)
            return
        }

        // The block pauses while the fragment is below STARTED and is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launchWhenStarted {
            try {
                showProgress()
                viewModel.submitEmail(email)
                // Runs only after submitEmail returns without throwing; on success the button is
                // left in PROGRESS.
                viewModel.confirmEmail(email)
            } catch (e: Exception) {
                resetButton()
                ErrorReporter.report(this@EmailFragment, e)
            }
        }
    }

    private fun showProgress() {
        binding.submitButton.state = ProgressButton.State.PROGRESS
    }

    private fun resetButton() {
        binding.submitButton.state = ProgressButton.State.NORMAL
    }

    private fun showEmailError(error: String?) {
        // Passing null, as the text watcher does, clears the error.
        binding.emailLayout.error = error
    }
}
