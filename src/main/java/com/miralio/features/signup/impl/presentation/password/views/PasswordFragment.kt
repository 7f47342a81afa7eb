/*
 * Runs the sign-up password screen. Typed text goes from a TextWatcher into PasswordViewModel. The
 * view model's status LiveData and its flows then drive the continue button's loader and enabled
 * state, the three hint rows, and the result handed to the host activity. Hint labels and click
 * listeners are set once per view creation, and every observer is tied to the view lifecycle.
 */
package com.miralio.features.signup.impl.presentation.password.views

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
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
 * The inflater lambda always passes false for attaching to the parent. The unchecked cast holds
 * only if every entry stored under this key in Binding.inflaters has the (LayoutInflater,
 * ViewGroup?) shape.
 */
internal class PasswordFragment :
    DaggerViewBindingFragment<SignUpFragmentPasswordBinding>(
        // The binding's static inflate method is looked up reflectively once and cached per binding class
        (Binding.inflaters[SignUpFragmentPasswordBinding::class.java]
            ?: SignUpFragmentPasswordBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as SignUpFragmentPasswordBinding
                    }
                }
                .also { Binding.inflaters[SignUpFragmentPasswordBinding::class.java] = it }
            ) as (LayoutInflater, ViewGroup?) -> SignUpFragmentPasswordBinding
    ) {

    // Must be injected before viewModel is first read, because the factoryProducer below looks it
    // up lazily on that first access.
    @Inject lateinit var factory: ViewModelFactory

    // The delegate is lazy, so the view model is created at its first use in onViewCreated, not
    // when the fragment is constructed.
    private val viewModel by viewModels<PasswordViewModel>(
        factoryProducer = { factory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()

        binding.toolbar.setNavigationIconClickListener { performBackPressed() }
        // The saved password is restored before the TextWatcher is attached, so restoring it does
        // not call onChangePassword again.
        binding.input.text = viewModel.password
        binding.input.configurePasswordInput()

        binding.input.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string, so the view model never receives
                // null.
                viewModel.onChangePassword(s?.toString() ?: "")
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Configure hint texts
        binding.countHint.label.setText(R.string.sign_up_password_hint_count)
        binding.caseHint.label.setText(R.string.sign_up_password_hint_case)
        binding.symbolsHint.label.setText(R.string.sign_up_password_hint_symbols)

        // Set button click listener
        binding.button.setOnClickListener { viewModel.onClickContinueButton() }

        // Observe status
        viewModel.status.observe(viewLifecycleOwner) { status ->
            binding.button.setLoaderVisible(status is ViewStatus.Loading)

            // A Loading status shows the button loader, and any other status hides it. Only Error
            // statuses reach showError, which lands in the showBottomError overrides below.
            if (status is ViewStatus.Error) {
                showError(status)
            }
        }

        // Collect button enabled state
        launchAndCollectInStarted(viewModel.isButtonEnabled()) { isEnabled ->
            binding.button.isEnabled = isEnabled
        }

        // Collect hint states
        launchAndCollectInStarted(viewModel.getCountHint()) { hintState ->
            bindHint(binding.countHint, hintState)
        }

        // Each hint row has its own flow and collector, so the rows update independently of each
        // other.
        launchAndCollectInStarted(viewModel.getCaseHint()) { hintState ->
            bindHint(binding.caseHint, hintState)
        }

        launchAndCollectInStarted(viewModel.getSymbolsHint()) { hintState ->
            bindHint(binding.symbolsHint, hintState)
        }

        // The cast throws ClassCastException if the hosting activity does not implement
        // OnExitActivityWithResult.
        launchAndCollectInStarted(viewModel.getExitActivityWithResult()) { result ->
            (requireActivity() as OnExitActivityWithResult).onResult(result)
        }
    }

    // The icon and the label share one ColorStateList, so both always show the same color for a
    // given state.
    private fun bindHint(binding: SignUpLayoutPasswordHintBinding, state: HintState) {
        binding.icon.setImageResource(state.icon)

        // state.color is a theme attribute id, resolved against the hint row's root view rather
        // than a fixed color.
        val color = binding.root.getColorByAttr(state.color)
        val colorState = ColorStateList.valueOf(color)
        binding.icon.imageTintList = colorState
        binding.label.setTextColor(colorState)
        // Set resource name as tag
        binding.label.tag = resources.getResourceEntryName(state.color)
    }

    // Runs first in onViewCreated, so the inset handling is in place before any content is bound.
    private fun setupInsets() {
        binding.root.setRootViewDeferringInsetsCallback()
        binding.button.moveSmoothlyDuringOpeningKeyboard()
        binding.input.keepFocusOnDuringMovingKeyboard()
    }

    // Both overloads ignore the container they are given and always pass binding.content to the
    // base implementation.
    override fun showBottomError(container: View?, resId: Int, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, resId, onRefresh)
    }

    override fun showBottomError(container: View?, text: String, onRefresh: (() -> Unit)?) {
        super.showBottomError(binding.content, text, onRefresh)
    }
}
