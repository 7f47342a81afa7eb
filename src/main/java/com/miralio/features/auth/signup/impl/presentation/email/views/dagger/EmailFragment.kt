package com.miralio.features.auth.signup.impl.presentation.email.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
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
 * The email step of sign-up in the form that EmailFragment_MembersInjector, EmailFragmentModule
 * and SignUpFragmentEmailBinding describe.
 */
internal class EmailFragment :
    DaggerViewBindingFragment<SignUpFragmentEmailBinding>(Binding.inflater<SignUpFragmentEmailBinding>()) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: EmailViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        configureKeyboardBehavior()
        toolbar.setNavigationIconClickListener {
            performBackPressed()
        }
        input.text = viewModel.email
        input.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onChangeEmail(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        button.setOnClickListener {
            viewModel.onClickContinueButton()
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            button.setLoaderVisible(status is ViewStatus.Loading)
        }

        launchAndCollectInStarted(viewModel.error) { error: EmailError? ->
            when (error) {
                is EmailError.Generic -> showError(error.error)
                is EmailError.Validation -> showValidationError(error.error)
                null -> clearInputError()
            }
        }

        Unit
    }

    private fun configureKeyboardBehavior() {
        binding.root.setRootViewDeferringInsetsCallback()
        binding.button.moveSmoothlyDuringOpeningKeyboard()
        binding.input.keepFocusOnDuringMovingKeyboard()
    }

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

    override fun showBottomError(container: View?, resId: Int, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, resId, onRefresh)
    }

    override fun showBottomError(container: View?, text: String, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, text, onRefresh)
    }
}
