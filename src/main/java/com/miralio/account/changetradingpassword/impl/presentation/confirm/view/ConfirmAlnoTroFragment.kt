/*
 * Runs a verification-code entry screen as a fragment whose view binding is inflated through a
 * shared, reflectively built inflater. newInstance stores an account, a verification and a
 * password in the arguments, and the three getters read them back. onViewCreated wires keyboard
 * inset handling and forwards button, toolbar and code-input events to ConfirmAlnoTroViewModel. It
 * also subscribes to seven view-model flows, each drawn by its own render method that sets the
 * visibility or content of one view. onResume focuses the code input and opens the keyboard, and
 * onPause closes it again.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.account.changetradingpassword.impl.domain.model.Password
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.CodeInputInvalidMessageState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.LoaderState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.RequestNewCodeButtonState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.TimerState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationCodeInputState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationSourceDescriptionState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationSourceState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.ConfirmAlnoTroViewModel
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.showKeyboard
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.codeinput.CodeInputView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.hideKeyboard
import com.miralio.features.account.changetradingpassword.impl.databinding.FragmentConfirmAlnoTroBinding
import javax.inject.Inject

/**
 * The base class gets a (LayoutInflater, ViewGroup?) factory that calls the binding's static
 * inflate with attachToParent set to false. The framework then adds the returned root view itself.
 */
internal class ConfirmAlnoTroFragment :
    DaggerViewBindingFragment<FragmentConfirmAlnoTroBinding>(
        // Reuse the cached inflater of this binding, or create and cache one that calls its static inflate method
        Binding.inflaters[FragmentConfirmAlnoTroBinding::class.java]
            ?.let { it as (LayoutInflater, ViewGroup?) -> FragmentConfirmAlnoTroBinding }
            ?: FragmentConfirmAlnoTroBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .let { method ->
                    val inflate: (LayoutInflater, ViewGroup?) -> FragmentConfirmAlnoTroBinding =
                        { layoutInflater, group ->
                            method.invoke(null, layoutInflater, group, false) as FragmentConfirmAlnoTroBinding
                        }
                    // Caches the lambda under the binding class. Later instances of this fragment
                    // reuse it and skip the reflective getMethod lookup.
                    Binding.inflaters[FragmentConfirmAlnoTroBinding::class.java] = inflate
                    inflate
                }
    ) {

    // Argument keys shared by newInstance and the getters below, so a change must be made in both
    // places.
    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"
        private const val VERIFICATION_KEY = "VERIFICATION_KEY"
        private const val PASSWORD_KEY = "PASSWORD_KEY"

        /**
         * Build this fragment only through this factory. The getters throw if any of the three
         * arguments is missing.
         */
        fun newInstance(
            accountModel: AccountModel,
            verification: Verification,
            password: Password
        ): ConfirmAlnoTroFragment =
            ConfirmAlnoTroFragment().apply {
                // The getters read these values back with getSerializable, so each must come out
                // of the Bundle as a Serializable of the expected class.
                arguments = bundleOf(
                    ACCOUNT_MODEL_KEY to accountModel,
                    VERIFICATION_KEY to verification,
                    PASSWORD_KEY to password
                )
            }
    }

    @Inject
    lateinit var viewModelsFactory: ViewModelFactory

    // Created lazily on first access with the injected factory. viewModelsFactory must be set
    // before then, and in this class the first access happens in observeViewModel during
    // onViewCreated.
    private val viewModel: ConfirmAlnoTroViewModel by viewModels { viewModelsFactory }

    val accountModel: AccountModel
        get() {
            val arguments = requireArguments()
            // API 33 (TIRAMISU) and later use the typed getSerializable overload. Older versions
            // use the deprecated untyped call with a safe cast, so a value of the wrong type
            // becomes null.
            val accountModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            // Throws NullPointerException when the key is absent or holds another type.
            return accountModel!!
        }

    // Same lookup and failure behaviour as accountModel, but for VERIFICATION_KEY.
    val verification: Verification
        get() {
            val arguments = requireArguments()
            val verification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(VERIFICATION_KEY, Verification::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(VERIFICATION_KEY) as? Verification
            }
            return verification!!
        }

    // Same lookup and failure behaviour as accountModel, but for PASSWORD_KEY.
    val password: Password
        get() {
            val arguments = requireArguments()
            val password = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(PASSWORD_KEY, Password::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(PASSWORD_KEY) as? Password
            }
            return password!!
        }

    // Inset callbacks and listeners are attached before the flows are subscribed, so the first
    // rendered state meets a fully wired view.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyboardHandling()
        setupClickListeners()
        observeViewModel()
    }

    // Runs on every return to the foreground, not only on first display, so the code field gets
    // focus and the keyboard back after a pause.
    override fun onResume() {
        super.onResume()
        focusCodeInputAndShowKeyboard()
    }

    // Closes the keyboard whenever the fragment leaves the foreground. requireView works here
    // because the view exists between onViewCreated and onDestroyView.
    override fun onPause() {
        super.onPause()
        requireView().hideKeyboard()
    }

    // The root defers inset handling, the button and timer follow the keyboard animation, and the
    // code input keeps focus while that movement runs.
    private fun setupKeyboardHandling() {
        binding.root.setRootViewDeferringInsetsCallback()
        binding.requestNewCodeButton.moveSmoothlyDuringOpeningKeyboard()
        binding.timer.moveSmoothlyDuringOpeningKeyboard()
        binding.codeInputView.keepFocusOnDuringMovingKeyboard()
    }

    private fun focusCodeInputAndShowKeyboard() {
        binding.codeInputView.requestFocus()
        binding.codeInputView.showKeyboard()
    }

    private fun setupClickListeners() {
        binding.requestNewCodeButton.setOnClickListener {
            viewModel.onRequestNewCodeClicked()
        }
        binding.toolbar.setNavigationIconClickListener {
            viewModel.onBackButtonClicked()
        }
        // Every edit is forwarded with the current code. The view model decides on validation and
        // submission, and sends state back through codeInputStateFlow.
        binding.codeInputView.setOnChangedListener {
            viewModel.onCodeInput(it)
        }
    }

    private fun observeViewModel() {
        // Each flow drives exactly one render method. Every view is therefore changed from a
        // single place.
        subscribe(
            viewModel.verificationSourceDescriptionStateFlow,
            ::renderVerificationSourceDescriptionState
        )
        subscribe(viewModel.verificationSourceStateFlow, ::renderSourceState)
        subscribe(viewModel.timerStateFlow, ::renderTimerState)
        subscribe(viewModel.requestNewCodeButtonStateFlow, ::renderRequestNewCodeButtonState)
        subscribe(viewModel.codeInputStateFlow, ::renderCodeInputState)
        subscribe(viewModel.codeInputInvalidMessageStateFlow, ::renderCodeInputInvalidMessageState)
        subscribe(viewModel.loaderStateFlow, ::renderLoaderState)
    }

    // Uses invisible() for Hidden, where the timer, source and loader renderers use gone().
    private fun renderCodeInputInvalidMessageState(codeInputInvalidMessageState: CodeInputInvalidMessageState) {
        when (codeInputInvalidMessageState) {
            is CodeInputInvalidMessageState.Hidden -> {
                binding.codeInputInvalidView.invisible()
            }

            is CodeInputInvalidMessageState.Shown -> {
                binding.codeInputInvalidView.visible()
            }
        }
    }

    // The two branches differ only in the visual State. Both push the view model's code into the
    // view and request focus again, so the keyboard stays on the input after a redraw.
    private fun renderCodeInputState(codeInputState: VerificationCodeInputState) {
        when (codeInputState) {
            is VerificationCodeInputState.Error -> {
                binding.codeInputView.visible()
                binding.codeInputView.state = CodeInputView.State.Error
                binding.codeInputView.setCode(codeInputState.code)
                binding.codeInputView.requestFocus()
            }

            is VerificationCodeInputState.Content -> {
                binding.codeInputView.visible()
                binding.codeInputView.state = CodeInputView.State.Content
                binding.codeInputView.setCode(codeInputState.code)
                binding.codeInputView.requestFocus()
            }
        }
    }

    // Loading blocks taps through isClickable and leaves isEnabled as it was. Content makes the
    // button clickable again and applies the view model's isEnabled, so a button can be clickable
    // yet disabled.
    private fun renderRequestNewCodeButtonState(requestNewCodeButtonState: RequestNewCodeButtonState) {
        when (requestNewCodeButtonState) {
            is RequestNewCodeButtonState.Loading -> {
                binding.requestNewCodeButton.visible()
                binding.requestNewCodeButton.setLoaderVisible(true)
                binding.requestNewCodeButton.isClickable = false
            }

            is RequestNewCodeButtonState.Content -> {
                binding.requestNewCodeButton.visible()
                binding.requestNewCodeButton.isClickable = true
                binding.requestNewCodeButton.setLoaderVisible(false)
                binding.requestNewCodeButton.isEnabled = requestNewCodeButtonState.isEnabled
            }
        }
    }

    // The timer shows the text exactly as the view model supplies it. No formatting happens here.
    private fun renderTimerState(timerState: TimerState) {
        when (timerState) {
            is TimerState.Hidden -> {
                binding.timer.gone()
            }

            is TimerState.Shown -> {
                binding.timer.visible()
                binding.timer.text = timerState.value
            }
        }
    }

    // Idle returns without changing the view, so the source view keeps its layout default until a
    // Hidden or Shown state arrives.
    private fun renderSourceState(sourceState: VerificationSourceState) {
        when (sourceState) {
            is VerificationSourceState.Idle -> return
            is VerificationSourceState.Hidden -> {
                binding.source.gone()
            }

            is VerificationSourceState.Shown -> {
                binding.source.visible()
                binding.source.text = sourceState.text
            }
        }
    }

    // Idle leaves the description's current text as it is. Any other state is smart-cast to a
    // subtype with textResId, which is resolved with getString.
    private fun renderVerificationSourceDescriptionState(verificationSourceDescriptionState: VerificationSourceDescriptionState) {
        if (verificationSourceDescriptionState !is VerificationSourceDescriptionState.Idle) {
            binding.description.setText(getString(verificationSourceDescriptionState.textResId))
        }
    }

    // Shown and Hidden switch the progress bar between visible() and gone(). Nothing else is
    // touched here: the request button's own loader is handled separately in
    // renderRequestNewCodeButtonState.
    private fun renderLoaderState(loaderState: LoaderState) {
        when (loaderState) {
            is LoaderState.Hidden -> {
                binding.progressBar.gone()
            }

            is LoaderState.Shown -> {
                binding.progressBar.visible()
            }
        }
    }
}
