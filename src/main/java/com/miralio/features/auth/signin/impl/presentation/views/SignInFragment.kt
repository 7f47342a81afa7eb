/*
 * Runs the sign-in screen. Its view binding comes from a reflective inflater that is cached per
 * binding class. It wires the toolbar, buttons and text fields to SignInViewModel, and it collects
 * three view-model flows (loader visibility, errors, close result) while the view is at least
 * STARTED. Errors go through handleError: a forbidden error shows a bottom message, and validation
 * details are matched by property name to per-field error setters. When the view model enables the
 * credential manager, a saved password credential is fetched, filled into the fields and submitted
 * without a tap.
 */
package com.miralio.features.auth.signin.impl.presentation.views

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.configurePasswordInput
import com.miralio.features.auth.signin.impl.R
import com.miralio.features.auth.signin.impl.databinding.SignInFragmentBinding
import com.miralio.features.auth.signin.impl.presentation.flow.OnActivityResult
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the cached inflater for [SignInFragmentBinding], or creates one that calls the
 * generated static `inflate(LayoutInflater, ViewGroup, boolean)` method and caches it.
 */
private fun signInFragmentInflater(): (LayoutInflater, ViewGroup?) -> SignInFragmentBinding {
    // The cache is the shared Binding.inflaters map, keyed by binding class, so the reflective
    // lookup below runs only when no inflater is stored yet for this class.
    val cached = Binding.inflaters[SignInFragmentBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> SignInFragmentBinding
    }
    // Boolean::class.javaPrimitiveType matches the generated method's primitive boolean parameter.
    // The boxed Boolean class would not match, and getMethod would throw NoSuchMethodException.
    val method = SignInFragmentBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static. Passing false for attachToParent keeps the
    // inflated view from being attached to the group, which only supplies layout parameters.
    val inflater: (LayoutInflater, ViewGroup?) -> SignInFragmentBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as SignInFragmentBinding
    }
    Binding.inflaters[SignInFragmentBinding::class.java] = inflater
    return inflater
}

/**
 * signInFragmentInflater() is evaluated on each construction, before injection has happened.
 */
class SignInFragment : DaggerViewBindingFragment<SignInFragmentBinding>(signInFragmentInflater()) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The lookup is lazy, so factory must already be injected when viewModel is first read; the
     * first read is in onViewCreated.
     */
    private val viewModel by viewModels<SignInViewModel> { factory }

    /**
     * Keys must equal the property names carried in ValidationException details. Details for any
     * other property are silently skipped by handleError.
     */
    private val errorHandlers = mapOf<String, (String) -> Unit>(
        "email" to this::showEmailError,
        "password" to this::showPasswordError
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()

        binding.toolbar.setNavigationIconClickListener { viewModel.onClickBack() }
        binding.signInButton.setOnClickListener(this::onSignInClick)
        binding.recoveryButton.setOnClickListener(this::onRecoveryClick)
        binding.emailInput.apply {
            // The email field's error state and caption are cleared after every edit, so an error
            // disappears as soon as the user starts correcting the field.
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    resetFieldState(binding.emailInput)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The View.setIsCredential API exists only from API 34, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                editText.setIsCredential(false)
            }
        }
        binding.passwordInput.configurePasswordInput()
        binding.passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                resetFieldState(binding.passwordInput)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // All three collectors use viewLifecycleOwner, so collection stops when the view is
        // destroyed and restarts on each return to STARTED. collectLatest cancels a still-running
        // handler when a newer value arrives.
        val loaderVisibleFlow = viewModel.isLoaderVisibleFlow
        val loaderLifecycleOwner = viewLifecycleOwner
        loaderLifecycleOwner.lifecycleScope.launch {
            loaderLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loaderVisibleFlow.collectLatest {
                    binding.signInButton.setLoaderVisible(it)
                }
            }
        }

        val errorFlow = viewModel.errorFlow
        val errorLifecycleOwner = viewLifecycleOwner
        errorLifecycleOwner.lifecycleScope.launch {
            errorLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorFlow.collectLatest { handleError(it) }
            }
        }

        val closeActivityWithResult = viewModel.closeActivityWithResult
        val closeLifecycleOwner = viewLifecycleOwner
        closeLifecycleOwner.lifecycleScope.launch {
            closeLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                closeActivityWithResult.collectLatest { result ->
                    // Nearest fragment in the parent chain implementing OnActivityResult, else the activity
                    var parentOrHost: Fragment? = this@SignInFragment
                    // Example: if a parent fragment implements OnActivityResult, it receives the
                    // result. If no fragment in the chain does, the activity is tried. If the
                    // activity does not implement it either, the result is dropped.
                    while (parentOrHost != null && parentOrHost !is OnActivityResult)
                        parentOrHost = parentOrHost.parentFragment

                    val target = (parentOrHost ?: activity) as? OnActivityResult
                    target?.onClose(result)
                }
            }
        }

        if (viewModel.isCredentialManagerEnabled) {
            requestSavedCredentials()
        }
    }

    private fun resetFieldState(textField: TextFieldView) {
        textField.state = TextFieldView.State.DEFAULT
        textField.caption = null
    }

    /**
     * This runs on the fragment's lifecycleScope, not the view's, so the view may already be
     * destroyed when the credential arrives; that is why view is checked before binding is
     * touched.
     */
    private fun requestSavedCredentials() {
        lifecycleScope.launch {
            try {
                val credential = withContext(Dispatchers.Default) {
                    val getPasswordOption = GetPasswordOption()
                    val getCredRequest = GetCredentialRequest(listOf(getPasswordOption))
                    // requireContext throws if the fragment has been detached by then. That
                    // exception, like any failure from getCredential, lands in the catch below.
                    val response = CredentialManager.create(requireContext()).getCredential(requireContext(), getCredRequest)
                    // A credential of any type other than PasswordCredential becomes null, and
                    // nothing is filled in.
                    response.credential as? PasswordCredential
                }
                if (view != null && credential != null) {
                    binding.emailInput.text = credential.id
                    binding.passwordInput.text = credential.password
                    // The credential is stored on the view model before submitSignIn, so it is
                    // already set when onClickSignIn runs.
                    viewModel.credential = credential
                    submitSignIn()
                }
            } catch (error: Throwable) {
                // Failures are only logged; the user sees no error and can still sign in manually.
                logger.error(error)
            }
        }
    }

    /**
     * Both overloads ignore the passed container and anchor the message to this screen's root
     * view.
     */
    override fun showBottomError(container: View?, resId: Int, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.root, resId, onRefresh)
    }

    override fun showBottomError(container: View?, text: String, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.root, text, onRefresh)
    }

    private fun showWrongCredentialsError() {
        showBottomError(resId = R.string.sign_in_error_wrong_credentials)
    }

    private fun showEmailError(error: String) {
        binding.emailInput.state = TextFieldView.State.ERROR
        binding.emailInput.caption = error
    }

    fun showPasswordError(error: String) {
        binding.passwordInput.state = TextFieldView.State.ERROR
        binding.passwordInput.caption = error
    }

    /**
     * ForbiddenException maps to a fixed wrong-credentials message. Validation errors with details
     * are spread onto fields, and everything else goes to the generic showError.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is ForbiddenException -> showWrongCredentialsError()
            is ValidationException -> {
                val details = error.details
                if (details != null) {
                    // Each detail is destructured into its first component (property) and third
                    // component (description). For example, a detail for "email" with description
                    // "Invalid format" puts the email field in ERROR with that caption. A null
                    // description shows "Error".
                    details.forEach { (property, _, description) ->
                        errorHandlers[property]?.invoke(description ?: "Error")
                    }
                } else {
                    // A validation error without details has nothing to map onto fields, so it
                    // falls back to the generic display.
                    showError(error)
                }
            }
            else -> showError(error)
        }
    }

    /**
     * The root defers insets while the keyboard animates, the buttons follow the keyboard as it
     * opens, and the fields keep focus while they move.
     */
    private fun setupInsets() = with(binding) {
        root.setRootViewDeferringInsetsCallback()

        signInButton.moveSmoothlyDuringOpeningKeyboard()
        recoveryButton.moveSmoothlyDuringOpeningKeyboard()

        emailInput.keepFocusOnDuringMovingKeyboard()
        passwordInput.keepFocusOnDuringMovingKeyboard()
    }

    private fun submitSignIn() = with(binding) {
        // The email is trimmed but the password is not, so leading or trailing spaces in a
        // password are sent unchanged.
        val email = emailInput.text.toString().trim()
        val password = passwordInput.text.toString()

        viewModel.onClickSignIn(email, password)
    }

    /**
     * The button and the credential auto-fill path share submitSignIn, so both send the same
     * normalized values.
     */
    private fun onSignInClick(view: View) {
        submitSignIn()
    }

    /**
     * The decision of what happens on recovery belongs to the view model; the fragment only
     * forwards the click.
     */
    private fun onRecoveryClick(view: View) {
        viewModel.onClickRecovery()
    }
}
