/*
 * Drives the password step of sign-up: every edit of the password field goes to
 * SignUpPasswordViewModel, and the view model's flows are rendered back into the screen. Three
 * hint rows each follow their own IconLabelState flow, which sets the row's icon, tint and text
 * colour through applyState. The continue button takes its enabled state from captchaState and its
 * loading state from isLoading, while flow and captcha errors appear as snackbars anchored to the
 * container. A help action is added to the toolbar but hidden, and its reference is cleared when
 * the view is destroyed.
 */
package com.miralio.features.auth.signup.impl.presentation.password.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.binding5.SignUpFragmentPasswordBinding
import edgetoedge.applyDeferredInsetsListener
import edgetoedge.applyInsetsListener
import edgetoedge.applyInsetsListenerToButton
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import app.ui.binding.IconLabelBinding
import javax.inject.Inject
import passwordhint.IconLabelState
import app.flow16.SignUpPasswordViewModel
import textfield.setupPasswordToggle
import theme.resolveViewThemeColor
import viewbinding.bindingInflaters
import viewext.gone
import app.base3.MapViewModelFactory

// Reuses the cached inflate function of the binding, or looks up its static inflate method once and caches it
class PasswordFragment : DaggerViewBindingFragment<SignUpFragmentPasswordBinding>(
    bindingInflaters[SignUpFragmentPasswordBinding::class.java]
        ?.let {
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> SignUpFragmentPasswordBinding
        }
        ?: run {
            val method = SignUpFragmentPasswordBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> SignUpFragmentPasswordBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as SignUpFragmentPasswordBinding
            }
            bindingInflaters[SignUpFragmentPasswordBinding::class.java] = inflate
            inflate
        }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // Created lazily on first access, so it must not be touched before injection has set
    // viewModelFactory.
    private val viewModel by viewModels<SignUpPasswordViewModel> { viewModelFactory }
    private var helpButton: IconButton? = null

    // Both overrides ignore the given view and anchor every snackbar to binding.container, which
    // is why the callers below pass null.
    override fun showSnackbar(view: View?, message: Int, action: (() -> Unit)?) =
        super.showSnackbar(binding.container, message, action)

    override fun showSnackbarText(view: View?, message: String, action: (() -> Unit)?) =
        super.showSnackbarText(binding.container, message, action)

    override fun onDestroyView() {
        // Cleared before the view goes away so the fragment does not keep a button from a
        // destroyed view hierarchy.
        helpButton = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyDeferredInsetsListener()
        binding.button.applyInsetsListenerToButton()

        binding.input.applyInsetsListener()

        helpButton = binding.toolbar.setActionIcon(R.drawable.uikit_icon_help)
        helpButton?.gone()

        binding.toolbar.setNavigationIconClickListener { parentFragmentManager.popBackStack() }
        // The field is cleared before the text listener is attached, so this reset does not reach
        // onPasswordChanged.
        binding.input.setText("")
        binding.input.setupPasswordToggle()
        binding.input.editText.addTextChangedListener { text ->
            viewModel.onPasswordChanged(text?.toString().orEmpty())
        }

        binding.countHint.label.setText(R.string.sign_up_password_hint_count)
        binding.caseHint.label.setText(R.string.sign_up_password_hint_case)
        binding.symbolsHint.label.setText(R.string.sign_up_password_hint_symbols)

        binding.button.setOnClickListener { viewModel.onContinueClicked() }
        helpButton?.setOnClickListener { viewModel.onPasswordHintClicked() }

        collectLatestInScope(viewModel.captchaState) { isEnabled -> binding.button.isEnabled = isEnabled }
        collectWhenStarted(viewModel.isLoading) { isLoading -> binding.button.isLoading = isLoading }
        collectWhenStarted(viewModel.lengthState) { applyState(binding.countHint, it) }
        collectWhenStarted(viewModel.upperCaseState) { applyState(binding.caseHint, it) }
        collectWhenStarted(viewModel.digitState) { applyState(binding.symbolsHint, it) }
        collectWhenStarted(viewModel.flowState) { message -> showSnackbar(null, message, null) }
        // The score is not shown on screen; it is passed straight back into the view model.
        collectWhenStarted(viewModel.captchaScore) { score -> viewModel.onCaptchaScore(score) }
        collectWhenStarted(viewModel.captchaError) { message -> showSnackbarText(null, message, null) }
    }

    private fun applyState(binding: IconLabelBinding, state: IconLabelState) = with(binding) {
        icon.setImageResource(state.icon)

        // state.color is a theme attribute id resolved against the root view's theme, with
        // Color.MAGENTA passed as the fallback colour.
        val color = root.resolveViewThemeColor(state.color, Color.MAGENTA)
        val colorState = ColorStateList.valueOf(color)
        icon.imageTintList = colorState
        label.setTextColor(colorState)
        // Tags the label with the attribute's entry name, e.g. a state colour of
        // R.attr.color_error_main yields the tag color_error_main; getResourceEntryName throws if
        // the id is unknown.
        label.tag = resources.getResourceEntryName(state.color)
    }
}
