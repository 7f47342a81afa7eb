/*
 * Shows the new-password input screen and mirrors view-model state onto it. Typed text, eye-icon
 * taps, Continue clicks and back clicks go to CreateNewPasswordViewModel, and its flows drive the
 * visibility toggle, three requirement rows and the Continue button. The view model is kept in the
 * parent fragment's store, so it outlives this fragment, and any fragment with the same parent and
 * factory gets the same instance. Listeners are set first in onViewCreated, then collection starts
 * against the view lifecycle owner. The fragment needs an AccountModel argument, which newInstance
 * supplies.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.ContinueButtonState
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.InputPasswordTransformationState
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.ValidationFieldState
import com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordViewModel
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.features.account.changetradingpassword.impl.databinding.FragmentCreatePasswordBinding
import javax.inject.Inject

internal class CreateNewPasswordFragment : DaggerViewBindingFragment<FragmentCreatePasswordBinding>(
    { inflater, parent ->
        FragmentCreatePasswordBinding.inflate(inflater, parent, false)
    },
) {

    // Reads back the account stored by newInstance: the typed getSerializable on API 33 and later,
    // and an untyped lookup with a safe cast before that. A missing or wrongly typed value ends in
    // a NullPointerException from !!.
    val accountModel: AccountModel
        get() {
            val args = requireArguments()
            val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                args.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            return account!!
        }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Scoped to requireParentFragment(), which throws if this fragment is not nested in another
    // fragment; the instance lives as long as the parent does.
    private val viewModel: CreateNewPasswordViewModel by viewModels(ownerProducer = { requireParentFragment() }) { viewModelFactory }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard each time the screen stops being in the foreground.
        requireActivity().hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returns from other screens, not only the first one.
        viewModel.onResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            inputNewPasswordTextInoutLayout.setEndIconOnClickListener {
                viewModel.onPasswordTransformationClicked()
            }

            // Each edit sends the whole current text, not the change, so after the third keystroke
            // the view model gets e.g. "abc".
            inputNewPasswordEditText.addTextChangedListener(afterTextChanged = { viewModel.onPasswordInputted(it.toString()) })

            continueButton.setOnClickListener { viewModel.onContinueButtonClicked() }
            toolbar.navigationIconClickListener = { viewModel.onBackButtonClicked() }
        }

        viewModel.inputPasswordTransformationStateFlow.launchAndCollectIn(viewLifecycleOwner) {
            renderInputPasswordTransformationState(it)
        }

        // Each requirement row is redrawn and recoloured on every emission of its own flow.
        viewModel.charactersLengthStateFlow.launchAndCollectIn(viewLifecycleOwner) { indicator ->
            animateRequirement(indicator, binding.charactersFieldIcon, binding.charactersFieldText)
        }
        viewModel.lowerAndUpperCasesCharactersStateFlow.launchAndCollectIn(viewLifecycleOwner) { indicator ->
            animateRequirement(indicator, binding.upperAndLowerCaseCharactersFieldIcon, binding.upperAndLowerCaseCharactersFieldText)
        }
        viewModel.lettersDigitsAndSpecSymbolsStateFlow.launchAndCollectIn(viewLifecycleOwner) { indicator ->
            animateRequirement(indicator, binding.combinationLettersAndNumbersFieldIcon, binding.combinationLettersAndNumbersFieldText)
        }

        // A null state leaves the button exactly as it was, so nothing is rendered until the view
        // model publishes a non-null value.
        viewModel.continueButtonStateFlow.launchAndCollectIn(viewLifecycleOwner) { state ->
            state?.let { renderContinueButtonState(it) }
        }
    }

    // Maps each state onto the loader, the enabled flag and the text. Loading shows the loader,
    // disables the button and keeps the previous text. Content is the only enabled state and shows
    // its string resource. Disabled hides the loader and shows remainedTime.
    private fun renderContinueButtonState(state: ContinueButtonState) {
        val button = binding.continueButton
        button.setLoaderVisible(state == ContinueButtonState.Loading)
        // A running timer keeps the button disabled and shows the remaining time as its text.
        button.isEnabled = state is ContinueButtonState.Content
        when (state) {
            is ContinueButtonState.Content -> button.setText(getString(state.text))
            is ContinueButtonState.Disabled -> button.setText(state.remainedTime)
            ContinueButtonState.Loading -> Unit
        }
    }

    // Swaps how the password is displayed and the end icon, then puts the cursor after the last
    // character, e.g. position 8 for an 8-character password.
    private fun renderInputPasswordTransformationState(state: InputPasswordTransformationState) {
        val editText = binding.inputNewPasswordEditText
        editText.transformationMethod = state.transformationMethod
        binding.inputNewPasswordTextInoutLayout.setEndIconDrawable(state.iconRes)
        editText.setSelection(editText.length())
    }

    // Sets the row's icon and text at once, then fades the label and icon tint over 125 ms. The
    // fade starts from the label's current colour and ends at the colour resolved from
    // requirement.color, with Color.MAGENTA passed as the fallback. Because the start colour is
    // read from the label, a row already showing the target colour animates between equal values
    // and looks unchanged.
    private fun animateRequirement(requirement: ValidationFieldState, icon: ImageView, label: TextView) {
        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), requirement.resIdStart))
        label.setText(requirement.textResId)
        val sourceColor = label.textColors.defaultColor
        val destinationColor = requireView().getColorByAttr(requirement.color, Color.MAGENTA)
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), sourceColor, destinationColor).setDuration(125L)
        animator.addUpdateListener { animation ->
            val color = animation.animatedValue as Int
            // The text and the icon tint get the same interpolated value on each frame, so they
            // stay in step.
            label.setTextColor(color)
            icon.setColorFilter(color)
        }
        animator.start()
    }

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        fun newInstance(accountModel: AccountModel): CreateNewPasswordFragment =
            CreateNewPasswordFragment().apply {
                // bundleOf stores the model as a Serializable under the key that the accountModel
                // getter reads.
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
