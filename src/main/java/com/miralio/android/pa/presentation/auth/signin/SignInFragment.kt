/*
 * Drives the sign-in form: once the view is created it wires the button, the field watchers and
 * the forgot-password link, then asks the credentials client for a saved password credential to
 * prefill the email. A resolvable credential failure starts a system resolution with request code
 * 115, whose result comes back through onActivityResult to the same fill step. Submitting runs the
 * view model's sign-in in the lifecycle scope. Success hands email, password and token to the
 * hosting activity as its result and finishes it, while failure is logged and shown as a dialog,
 * per-field errors or a general error.
 */
package com.miralio.android.pa.presentation.auth.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.auth.signin.reset.ResetPasswordDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.widget.ProgressButton
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.Diagnostics
import unnamed.FragmentSignInBinding
import com.miralio.android.pa.api.exception.NetworkException
import unnamed.SignInViewModel
import unnamed.ViewBindingCache
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.WrongCredentialsException

class SignInFragment : DaggerViewBindingFragment<FragmentSignInBinding>(
    // The binding's inflate method is looked up by reflection once and cached per binding class
    @Suppress("UNCHECKED_CAST")
    (ViewBindingCache.inflaters[FragmentSignInBinding::class.java] as ((LayoutInflater, ViewGroup?) -> FragmentSignInBinding)?)
        ?: FragmentSignInBinding::class.java
            .getMethod("c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentSignInBinding
                }
                /**
                 * Storing the lambda lets later instances skip getMethod; the unchecked cast above
                 * holds as long as only this inflater type is stored under this key.
                 */
                ViewBindingCache.inflaters[FragmentSignInBinding::class.java] = inflate
                inflate
            }
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    // The factory lambda reads the injected lateinit, so the view model must not be touched before
    // injection has run.
    private val viewModel: SignInViewModel by viewModels { factory }

    // Lazy because requireContext throws until the fragment is attached; first used from
    // onViewCreated through requestCredentials.
    private val credentialsClient by lazy {
        Credentials.getClient(requireContext())
    }

    // Both overloads ignore the passed view and anchor the message to binding.container instead.
    override fun showMessage(view: View?, messageRes: Int, action: (() -> Unit)?) {
        super.showMessage(binding.container, messageRes, action)
    }

    override fun showMessage(view: View?, text: String, action: (() -> Unit)?) {
        super.showMessage(binding.container, text, action)
    }

    private fun showEmailError(error: String) {
        binding.emailLayout.error = error
    }

    private fun showPasswordError(error: String) {
        binding.passwordLayout.error = error
    }

    // Keys are field names as reported in NetworkException errors; a field with no entry here is
    // dropped without any message.
    private val fieldErrorHandlers = mapOf(
        "email" to ::showEmailError,
        "password" to ::showPasswordError
    )

    /**
     * Fills the email field with the id of the given credential
     */
    private fun fillCredential(credential: Credential) {
        // The credential can arrive asynchronously after the view is gone, so filling is skipped
        // in that case.
        view ?: return
        binding.emailView.setText(credential.id)
    }

    private fun showProgress() = binding.signInButton.setState(ProgressButton.State.PROGRESS)

    private fun hideProgress() = binding.signInButton.setState(ProgressButton.State.NORMAL)

    private fun showWrongCredentialsDialog() {
        showDialog(message = R.string.dialog_wrong_credentials_message)
    }

    // Field errors replace the general error only for NetworkException: errors [field "email",
    // message null] sets emailLayout.error to "Error" and nothing else, while null errors fall
    // back to showError.
    private fun handleError(e: Throwable) {
        when (e) {
            is WrongCredentialsException -> showWrongCredentialsDialog()
            is NetworkException -> {
                val errors = e.errors
                if (errors != null) {
                    errors.forEach { errorField ->
                        val field = errorField.field
                        val message = errorField.message
                        fieldErrorHandlers[field]?.invoke(message ?: "Error")
                    }
                } else {
                    showError(e)
                }
            }
            else -> showError(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 115 is the request code passed to startIntentSenderForResult in requestCredentials;
            // any other code goes to the superclass.
            115 -> {
                if (resultCode == Activity.RESULT_OK && data != null && isAdded) {
                    // Reading the extra as Parcelable and then safe-casting means an extra of
                    // another type is ignored rather than throwing.
                    val credential = data.getParcelableExtra<Parcelable>(
                        Credential.EXTRA_KEY
                    ) as? Credential
                    if (credential != null) {
                        fillCredential(credential)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            signInButton.setOnClickListener {
                onSignInClick(it)
            }
            emailView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit clears the server error on this field; the password watcher does
                    // the same for its own layout.
                    emailLayout.error = null
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit
            })
            passwordView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    passwordLayout.error = null
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit
            })
            forgotPasswordButton.setOnClickListener {
                onForgotPasswordClick(it)
            }
        }
        requestCredentials()
    }

    private fun requestCredentials() {
        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build()
        // On success the credential id goes into the email field; on failure only a
        // ResolvableApiException that has a resolution leads anywhere, and every other failure is
        // dropped silently.
        credentialsClient.request(request)
            .addOnCompleteListener(object : OnCompleteListener<CredentialRequestResponse> {
                override fun onComplete(task: Task<CredentialRequestResponse>) {
                    if (task.isSuccessful) {
                        val credential = task.result!!.credential!!
                        fillCredential(credential)
                    } else {
                        val e = task.exception

                        if (e is ResolvableApiException) {
                            // Account selector dialog, skipped for status code 4
                            if (e.getStatusCode() != 4 && e.getStatus().hasResolution()) {
                                try {
                                    val status = e.getStatus()
                                    // The outcome returns to onActivityResult under code 115; an
                                    // exception while starting it is only printed, which leaves
                                    // the form empty.
                                    startIntentSenderForResult(status.resolution!!.intentSender, 115, null, 0, 0, 0, null)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                }

            })
    }

    private fun submitCredentials() {
        lifecycleScope.j {
            try {
                showProgress()
                val email = binding.emailView.text.toString().trim()
                val password = binding.passwordView.text.toString()
                Diagnostics.onSignIn()
                // If signIn throws, no result is set and the activity stays open.
                val token = viewModel.signIn(email, password)

                // send OAuth2 token back to the caller
                requireActivity().setResult(
                    Activity.RESULT_OK, Intent().apply {
                        putExtra("email", email)
                        putExtra("password", password)
                        putExtra("token", token)
                    }
                )
                // finish comes after setResult so the caller receives RESULT_OK with the extras;
                // progress is not reset here because the screen closes.
                requireActivity().finish()
            } catch (e: Exception) {
                errorLogger.log(e)
                // Progress is reset only on failure, so the button is usable again before the
                // error appears.
                hideProgress()
                handleError(e)
            }
        }
    }

    private fun onSignInClick(signInButton: View) {
        submitCredentials()
    }

    private fun onForgotPasswordClick(forgotButton: View) {
        // Showing the dialog only while resumed avoids committing a fragment transaction after
        // state has been saved.
        if (isResumed) {
            ResetPasswordDialog().show(childFragmentManager, null)
        }
    }

}
