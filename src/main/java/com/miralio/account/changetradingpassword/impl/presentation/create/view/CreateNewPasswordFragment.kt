package com.miralio.account.changetradingpassword.impl.presentation.create.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import bindingcache.BindingRegistry
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.InputPasswordTransformationState
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import drawables.getDrawableCompat
import flowcollect.collectIn
import insets.applyDeferredInsetsListener
import insets.applyInsetsListener
import insets.applyInsetsListenerToButton
import javax.inject.Inject
import misc.ChangeAlnoTroViewModel
import app.ui.binding4.FragmentCreatePasswordBinding
import app.alnotro.model.ValidationIndicator
import uiutils.hideKeyboardInActivity
import uiutils.resolveViewThemeColor
import app.base3.MapViewModelFactory

internal class CreateNewPasswordFragment : DaggerViewBindingFragment<FragmentCreatePasswordBinding>(
    run {
        // The binding's static inflate method is looked up reflectively once and cached per binding class
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[FragmentCreatePasswordBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> FragmentCreatePasswordBinding
        } else {
            val method = FragmentCreatePasswordBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // attachToParent is always passed as false, so the inflated root is not added to the
            // container here.
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentCreatePasswordBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as FragmentCreatePasswordBinding
            }
            inflaters[FragmentCreatePasswordBinding::class.java] = inflate
            inflate
        }
    },
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Scoped to the parent fragment, so sibling screens under the same parent share this instance;
    // requireParentFragment throws if there is no parent.
    private val viewModel: ChangeAlnoTroViewModel by viewModels(ownerProducer = { requireParentFragment() }) { viewModelFactory }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen stops being in the foreground.
        requireActivity().hideKeyboardInActivity()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the resend state is re-evaluated after returning to this
        // screen.
        viewModel.refreshResendState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().root.applyDeferredInsetsListener()

        requireBinding().continueButton.applyInsetsListenerToButton()
        requireBinding().inputNewPasswordEditText.applyInsetsListener()
        with(requireBinding()) {
            inputNewPasswordTextInputLayout.setEndIconOnClickListener {
                viewModel.toggleNewPasswordTransformation()
            }

            // Each edit pushes the whole current text to the view model, which drives the
            // requirement indicators below.
            inputNewPasswordEditText.addTextChangedListener(afterTextChanged = { viewModel.setNewPasswordText(it) })

            continueButton.setOnClickListener { viewModel.onContinueButtonClick() }
            toolbar.setNavigationIconClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        collectIn(viewModel.screenState, ::renderInputPasswordTransformationState)

        collectIn(viewModel.atLeastCharactersError) { indicator ->
            animateRequirement(indicator, requireBinding().atLeastCharactersIndicator, requireBinding().atLeastCharactersText)
        }
        collectIn(viewModel.caseError) { indicator ->
            animateRequirement(indicator, requireBinding().caseIndicator, requireBinding().caseText)
        }
        collectIn(viewModel.numberError) { indicator ->
            animateRequirement(indicator, requireBinding().numberIndicator, requireBinding().numberText)
        }
        collectIn(viewModel.specialCharError) { indicator ->
            animateRequirement(indicator, requireBinding().specialCharactersIndicator, requireBinding().specialCharactersText)
        }

        // The emitted boolean directly enables or disables the continue button.
        collectIn(viewModel.resendState) { isContinueEnabled ->
            requireBinding().continueButton.isEnabled = isContinueEnabled
        }
    }

    private fun renderInputPasswordTransformationState(state: InputPasswordTransformationState) {
        val editText = requireBinding().inputNewPasswordEditText
        editText.transformationMethod =
            if (state.isNewPasswordVisible) null else PasswordTransformationMethod.getInstance()
        // Keeps the caret at the end after the masking changes, instead of wherever the
        // re-rendered text leaves it.
        editText.setSelection(editText.length())
    }

    private fun animateRequirement(requirement: ValidationIndicator, icon: ImageView, label: TextView) {
        icon.setImageDrawable(requireContext().getDrawableCompat(requirement.iconResId))
        label.setText(requirement.getTextResId())
        // Each animation starts from the label's current color, so a new emission continues from
        // the last color applied.
        val sourceColor = label.textColors.defaultColor
        // Magenta is used when the theme attribute cannot be resolved.
        val destinationColor = requireView().resolveViewThemeColor(requirement.colorAttr, Color.MAGENTA)
        // A fresh 125 ms animator is started on every emission.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), sourceColor, destinationColor).setDuration(125L)
        animator.addUpdateListener { animation ->
            val color = animation.animatedValue as Int
            label.setTextColor(color)
            // The icon is tinted with the same interpolated color as the label.
            icon.setColorFilter(color)
        }
        animator.start()
    }
}
