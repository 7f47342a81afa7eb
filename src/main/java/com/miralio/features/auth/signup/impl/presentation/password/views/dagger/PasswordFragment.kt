package com.miralio.features.auth.signup.impl.presentation.password.views

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.configurePasswordInput
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.performBackPressed
import com.miralio.features.auth.signup.impl.R
import com.miralio.features.auth.signup.impl.databinding.SignUpFragmentPasswordBinding
import com.miralio.features.auth.signup.impl.databinding.SignUpLayoutPasswordHintBinding
import com.miralio.features.auth.signup.impl.presentation.flow.views.OnExitActivityWithResult
import com.miralio.features.auth.signup.impl.presentation.password.models.HintState
import com.miralio.features.auth.signup.impl.presentation.password.viewmodels.PasswordViewModel
import javax.inject.Inject

/**
 * The password step of sign-up in the form that PasswordFragment_MembersInjector,
 * PasswordFragmentModule and SignUpFragmentPasswordBinding describe: the input feeds the view
 * model, the three hint rows and the button follow its flows, and the registration result goes to
 * the hosting activity.
 */
internal class PasswordFragment :
    DaggerViewBindingFragment<SignUpFragmentPasswordBinding>(Binding.inflater<SignUpFragmentPasswordBinding>()) {

    @Inject lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<PasswordViewModel>(
        factoryProducer = { factory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()

        binding.toolbar.setNavigationIconClickListener { performBackPressed() }
        binding.input.text = viewModel.password
        binding.input.configurePasswordInput()

        binding.input.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onChangePassword(s?.toString() ?: "")
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.countHint.label.setText(R.string.sign_up_password_hint_count)
        binding.caseHint.label.setText(R.string.sign_up_password_hint_case)
        binding.symbolsHint.label.setText(R.string.sign_up_password_hint_symbols)

        binding.button.setOnClickListener { viewModel.onClickContinueButton() }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            binding.button.setLoaderVisible(status is ViewStatus.Loading)

            if (status is ViewStatus.Error) {
                showError(status)
            }
        }

        launchAndCollectInStarted(viewModel.isButtonEnabled()) { isEnabled ->
            binding.button.isEnabled = isEnabled
        }

        launchAndCollectInStarted(viewModel.getCountHint()) { hintState ->
            bindHint(binding.countHint, hintState)
        }

        launchAndCollectInStarted(viewModel.getCaseHint()) { hintState ->
            bindHint(binding.caseHint, hintState)
        }

        launchAndCollectInStarted(viewModel.getSymbolsHint()) { hintState ->
            bindHint(binding.symbolsHint, hintState)
        }

        launchAndCollectInStarted(viewModel.getExitActivityWithResult()) { result ->
            (requireActivity() as OnExitActivityWithResult).onResult(result)
        }
    }

    private fun bindHint(binding: SignUpLayoutPasswordHintBinding, state: HintState) {
        binding.icon.setImageResource(state.icon)

        val color = binding.root.getColorByAttr(state.color)
        val colorState = ColorStateList.valueOf(color)
        binding.icon.imageTintList = colorState
        binding.label.setTextColor(colorState)
        binding.label.tag = resources.getResourceEntryName(state.color)
    }

    private fun setupInsets() {
        binding.root.setRootViewDeferringInsetsCallback()
        binding.button.moveSmoothlyDuringOpeningKeyboard()
        binding.input.keepFocusOnDuringMovingKeyboard()
    }

    override fun showBottomError(container: View?, resId: Int, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, resId, onRefresh)
    }

    override fun showBottomError(container: View?, text: String, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, text, onRefresh)
    }
}
