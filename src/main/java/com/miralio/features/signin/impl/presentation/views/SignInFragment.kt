/*
 * Runs the sign-in screen: it reads email and password from the form, hands them to
 * SignInViewModel, and shows the view model's loader and error streams back on the form. When the
 * view is created, it wires the click, back and text listeners, starts two collectors tied to the
 * view lifecycle, and asks the Google credentials API for a saved login. That login can arrive
 * straight from the task or through a resolution dialog whose result comes back in
 * credentialLauncher. Errors are routed by type: a forbidden error gets a bottom message, a
 * validation error with details gets per-field captions, and anything else goes to showError.
 */
package com.miralio.features.signin.impl.presentation.views

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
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
import com.miralio.core.utils.addOnBackPressedCallback
import com.miralio.core.utils.configurePasswordInput
import com.miralio.features.signin.impl.R
import com.miralio.features.signin.impl.databinding.SignInFragmentBinding
import com.miralio.features.signin.impl.presentation.viewmodels.SignInViewModel
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SignInFragment : DaggerViewBindingFragment<SignInFragmentBinding>(
    // The inflater is cached per binding class; the static inflate method is looked up once by reflection
    Binding.inflaters.getOrPut(SignInFragmentBinding::class.java) {
        /**
         * The lookup passes the primitive boolean class, so it matches the static
         * inflate(LayoutInflater, ViewGroup, boolean) signature.
         */
        val method = SignInFragmentBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * The receiver is null because inflate is static, and attachToParent is false so the
         * fragment's view is returned rather than attached to the container.
         */
        val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            method.invoke(null, layoutInflater, group, false) as SignInFragmentBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> SignInFragmentBinding
) {

    @Inject
    lateinit var factory: ViewModelFactory
    // The factory lambda runs only on first access, so injection must have set factory before
    // onViewCreated touches viewModel.
    private val viewModel by viewModels<SignInViewModel> { factory }

    // This is lazy because requireContext throws until the fragment is attached.
    private val credentialsClient by lazy { Credentials.getClient(requireContext()) }

    // The launcher is registered during field initialisation, before the fragment is created, as
    // the Activity Result API requires. The isAdded check drops results that arrive after the
    // fragment has left its host.
    private val credentialLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK && data != null && isAdded) {
            val credential = data.extras?.let {
                // API 33 and above use the typed getter, and older versions use the untyped one.
                // In both cases the as? cast yields null for a missing or wrongly typed extra,
                // which is then ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleCompat.getParcelable(it, Credential.EXTRA_KEY, Credential::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(Credential.EXTRA_KEY)
                }
            } as? Credential

            if (credential != null) {
                fillCredential(credential)
            }
        }
    }

    // The keys are matched against the field name in each validation detail, and details for any
    // other field are skipped.
    private val fieldErrorHandlers = mapOf<String, (String) -> Unit>(
        "email" to ::showEmailError,
        "password" to ::showPasswordError
    )

    private fun showWrongCredentialsError() {
        showBottomError(resId = R.string.sign_in_error_wrong_credentials)
    }

    private fun submitSignIn() {
        // Only the email is trimmed, so leading or trailing spaces in the password reach the view
        // model unchanged.
        val email = binding.emailInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        viewModel.onClickSignIn(email, password)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()

        // The system back press and the toolbar navigation icon both go to the same view model
        // handler.
        addOnBackPressedCallback { viewModel.onClickBack() }

        with(binding.toolbar) {
            setNavigationIconClickListener {
                viewModel.onClickBack()
            }
        }

        with(binding.signInButton) {
            setOnClickListener {
                submitSignIn()
            }
        }

        with(binding.recoveryButton) {
            setOnClickListener {
                viewModel.onClickRecovery()
            }
        }

        // Any edit clears an error caption that a failed submit left on the field.
        with(binding.emailInput.editText) {
            doAfterTextChanged {
                resetFieldState(binding.emailInput)
            }
        }

        binding.passwordInput.configurePasswordInput()
        binding.passwordInput.editText.apply {
            doAfterTextChanged {
                resetFieldState(binding.passwordInput)
            }
            // This sets plain text with the password variation, so the typed characters are
            // masked.
            inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
        }

        // The fragment is handed to the view model before the loader and error collectors start.
        viewModel.onCreateView(this)

        val loaderVisible = viewModel.isLoaderVisible
        val loaderLifecycleOwner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED. collectLatest cancels a handler that is still running when a newer value
        // arrives.
        loaderLifecycleOwner.lifecycleScope.launch {
            loaderLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loaderVisible.collectLatest { isVisible ->
                    binding.signInButton.setLoaderVisible(isVisible)
                }
            }
        }

        val errors = viewModel.error
        val errorLifecycleOwner = viewLifecycleOwner
        errorLifecycleOwner.lifecycleScope.launch {
            errorLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errors.collectLatest { error ->
                    handleError(error)
                }
            }
        }

        // This runs on every view creation, for example each time the fragment returns from the
        // back stack.
        requestSavedCredentials()
    }

    private fun handleError(error: Throwable) {
        when (error) {
            is ForbiddenException -> showWrongCredentialsError()
            is ValidationException -> {
                val details = error.details
                if (details != null) {
                    // Destructuring uses the first and third components as the field and message,
                    // and a null message shows as "Error".
                    details.forEach { (field, _, message) ->
                        fieldErrorHandlers[field]?.invoke(message ?: "Error")
                    }
                } else {
                    showError(error)
                }
            }
            else -> {
                showError(error)
            }
        }
    }

    // Both overrides ignore the container passed in and always anchor the message to this screen's
    // root view.
    override fun showBottomError(container: View?, resId: Int, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.root, resId, onRefresh)
    }

    override fun showBottomError(container: View?, text: String, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.root, text, onRefresh)
    }

    private fun showEmailError(error: String) {
        with(binding.emailInput) {
            state = TextFieldView.State.ERROR
            caption = error
        }
    }

    fun showPasswordError(error: String) {
        with(binding.passwordInput) {
            state = TextFieldView.State.ERROR
            caption = error
        }
    }

    // Because fillCredential sets the email text, the listener also fires for it and resets that
    // field.
    private fun resetFieldState(textField: TextFieldView) {
        with(textField) {
            state = TextFieldView.State.DEFAULT
            caption = null
        }
    }

    private fun fillCredential(credential: Credential) {
        // The listener callbacks can arrive after the view is destroyed, so binding is touched
        // only while a view exists. Only the id goes into the email field, and the password field
        // is left empty.
        if (view != null) with(binding) {
            emailInput.text = credential.id
        }
    }

    private fun requestSavedCredentials() {
        val request = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
        credentialsClient.request(request).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task is assumed to carry both a result and a credential; if either
                // is null, the !! operators throw.
                val credential = task.result!!.credential!!
                fillCredential(credential)
            } else {
                val exception = task.exception
                // A resolution is launched only when a dialog is available and the status is not
                // SIGN_IN_REQUIRED, so in every other failure case nothing is shown to the user.
                if (exception is ResolvableApiException &&
                    exception.statusCode != CommonStatusCodes.SIGN_IN_REQUIRED &&
                    exception.status.hasResolution()
                ) {
                    try {
                        val intent = IntentSenderRequest.Builder(exception.status.resolution!!.intentSender).build()
                        credentialLauncher.launch(intent)
                    } catch (err: Throwable) {
                        // Errors from building or launching the intent are logged and not
                        // rethrown.
                        logger.error(err)
                    }
                }
            }
        }
    }

    // The root defers window insets, both buttons move with the keyboard animation, and both
    // inputs keep focus while the keyboard moves.
    private fun setupInsets() {
        val root = binding.root
        root.setRootViewDeferringInsetsCallback()

        binding.signInButton.moveSmoothlyDuringOpeningKeyboard()
        binding.recoveryButton.moveSmoothlyDuringOpeningKeyboard()

        binding.emailInput.keepFocusOnDuringMovingKeyboard()
        binding.passwordInput.keepFocusOnDuringMovingKeyboard()
    }
}
