/*
 * Runs the sign-up screen where the user types an email address. Each edit of the text field is
 * passed to EmailViewModel, and the continue button hands the click to it as well. Two streams
 * come back from the view model: its status turns the button loader on or off, and its error
 * stream either marks the field invalid, shows a generic bottom error, or clears the field.
 * Keyboard inset handling is set up before the listeners are added, and bottom errors are always
 * anchored to the content view.
 */
package com.miralio.features.signup.impl.presentation.email.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.performBackPressed
import com.miralio.features.auth.signup.impl.R
import com.miralio.features.auth.signup.impl.databinding.SignUpFragmentEmailBinding
import com.miralio.features.auth.signup.impl.domain.validator.EmailValidator
import com.miralio.features.auth.signup.impl.presentation.email.models.EmailError
import com.miralio.features.auth.signup.impl.presentation.email.viewmodels.EmailViewModel
import javax.inject.Inject

/**
 * The binding inflater is read from a shared cache. On the first use, the static inflate method is
 * found by reflection and wrapped so that it always passes attachToParent = false.
 */
class EmailFragment :
    DaggerViewBindingFragment<SignUpFragmentEmailBinding>(
        // Inflaters are cached per binding class; "inflate" is looked up once by reflection.
        (Binding.inflaters[SignUpFragmentEmailBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> SignUpFragmentEmailBinding)?)
            ?: SignUpFragmentEmailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as SignUpFragmentEmailBinding
                    }
                    /**
                     * Storing the wrapper means later instances of this fragment skip the
                     * reflective lookup.
                     */
                    Binding.inflaters[SignUpFragmentEmailBinding::class.java] = inflater
                    inflater
                }
    ) {

    // This must be injected before viewModel is first read, because the lazy delegate calls the
    // factory on that first access.
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: EmailViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        configureKeyboardBehavior()
        toolbar.setNavigationIconClickListener {
            performBackPressed()
        }
        // The stored email is written back into the field before the watcher is attached, so
        // restoring it does not call onChangeEmail.
        input.text = viewModel.email
        input.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string, so the view model never receives
                // null.
                viewModel.onChangeEmail(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        button.setOnClickListener {
            viewModel.onClickContinueButton()
        }

        // The loader shows only while the status is Loading; every other status hides it.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            button.setLoaderVisible(status is ViewStatus.Loading)
        }

        launchAndCollectInStarted(viewModel.error) { error: EmailError? ->
            when (error) {
                is EmailError.Generic -> showError(error.error)
                is EmailError.Validation -> showValidationError(error.error)
                // A null error means the current value is acceptable, so the error state and
                // caption are removed.
                null -> clearInputError()
            }
        }

        // This closes the with block with Unit, so onViewCreated returns Unit rather than the
        // value of the last call.
        Unit
    }

    private fun configureKeyboardBehavior() {
        binding.root.setRootViewDeferringInsetsCallback()
        binding.button.moveSmoothlyDuringOpeningKeyboard()
        binding.input.keepFocusOnDuringMovingKeyboard()
    }

    // Puts the field in its error state and picks a message for each validator error; the when
    // covers both enum values without an else branch.
    private fun showValidationError(error: EmailValidator.Error) = with(binding) {
        input.state = TextFieldView.State.ERROR
        input.caption = getString(
            when (error) {
                EmailValidator.Error.EMPTY -> R.string.sign_up_email_input_error_empty
                EmailValidator.Error.INVALID -> R.string.sign_up_email_input_error_invalid
            }
        )
    }

    fun clearInputError() = with(binding) {
        input.state = TextFieldView.State.DEFAULT
        input.caption = null
    }

    // The container argument is ignored and the error is always placed in binding.content.
    override fun showBottomError(container: View?, resId: Int, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, resId, onRefresh)
    }

    override fun showBottomError(container: View?, text: String, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, text, onRefresh)
    }
}
