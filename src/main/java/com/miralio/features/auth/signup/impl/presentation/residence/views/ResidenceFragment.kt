/*
 * Drives the residence step of sign-up, where the user picks a country, ticks residence and term
 * checkboxes, and either continues or opens the partner code step. User input goes to
 * SignUpCountryViewModel or SignUpNavigator, and each view model flow updates one part of the
 * layout. Legal document and term agreement texts arrive as styled text whose URL spans are
 * swapped by bindPdfLinks for spans that report clicks to the view model. Errors show in a label
 * whose colour switches between the theme's error and primary text colours.
 */
package com.miralio.features.auth.signup.impl.presentation.residence.views

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.binding5.SignUpFragmentResidenceBinding
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import javax.inject.Inject
import s50.ClickableUrlSpan
import navigation.SignUpNavigator
import app.login.presenter.SignUpCountryViewModel
import routing.AppRouter
import theme.resolveViewThemeColor
import viewbinding.bindingInflaters
import app.base3.MapViewModelFactory

// Reuses the cached inflate function of the binding, or looks up its static inflate method once and caches it
class ResidenceFragment : DaggerViewBindingFragment<SignUpFragmentResidenceBinding>(
    bindingInflaters[SignUpFragmentResidenceBinding::class.java]
        ?.let {
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> SignUpFragmentResidenceBinding
        }
        ?: run {
            val method = SignUpFragmentResidenceBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> SignUpFragmentResidenceBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as SignUpFragmentResidenceBinding
            }
            bindingInflaters[SignUpFragmentResidenceBinding::class.java] = inflate
            inflate
        }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var navigator: SignUpNavigator

    @Inject
    lateinit var router: AppRouter
    // Lazy, so it must not be accessed before viewModelFactory has been injected.
    private val viewModel by viewModels<SignUpCountryViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bars only the first time insets arrive
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Adds the bars to the existing padding, which is why the flag matters: with 16
                // top padding and a 24 top inset, one pass gives 40 and a second would give 64.
                root.updatePadding(top = root.paddingTop + bars.top, bottom = root.paddingBottom + bars.bottom)
            }
            insets
        }

        binding.run {
            toolbar.setNavigationIconClickListener { parentFragmentManager.popBackStack() }
            countrySelector.setOnClickListener { navigator.openCountrySelection() }

            continueButton.setOnClickListener { viewModel.onContinueClick() }
            partnerCodeButton.setOnClickListener { navigator.openPartnerCode() }

            // Setting isChecked from residenceChecked below also fires this listener when the
            // value changes, so the view model receives its own value back.
            nonUsCitizenCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onResidenceCheckChanged(isChecked)
            }

            // Without LinkMovementMethod the spans set by bindPdfLinks would not receive clicks.
            bottomText.movementMethod = LinkMovementMethod.getInstance()

            jordanTermAgreementLabel.movementMethod = LinkMovementMethod.getInstance()

            jordanTermAgreementCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onTermAgreementCheckChanged(isChecked)
            }
        }

        // The text must be set before bindPdfLinks, which reads the spans from the view's current
        // text.
        collectLatestInScope(viewModel.legalDocumentState) { text ->
            binding.bottomText.text = text
            bindPdfLinks(binding.bottomText)
        }
        collectLatestInScope(viewModel.screenState) { text ->
            binding.jordanTermAgreementLabel.text = text
            bindPdfLinks(binding.jordanTermAgreementLabel)
        }
        collectLatestInScope(viewModel.countrySelectionMode) {
            binding.countrySelectorLabel.setText(it.titleResId)
            binding.countrySelectorHint.setText(it.hintResId)
        }
        collectLatestInScope(viewModel.legalState) {
            binding.jordanTermAgreement.isVisible = it.shouldShowAgreement
            // isInvisible keeps the button's space in the layout, unlike a gone view.
            binding.continueButton.isInvisible = it.shouldHideContinueButton
        }
        collectLatestInScope(viewModel.residenceChecked) { binding.nonUsCitizenCheckbox.isChecked = it }
        collectLatestInScope(viewModel.termsAccepted) { binding.jordanTermAgreementCheckbox.isChecked = it }
        collectLatestInScope(viewModel.isLoading) { binding.continueButton.isLoading = it }
        collectLatestInScope(viewModel.marketingOptIn) { binding.marketingCheckbox.isChecked = it }
        // The selector is disabled while the country list is empty.
        collectLatestInScope(viewModel.countryList) { countries -> binding.countrySelector.isEnabled = countries.isNotEmpty() }
        collectWhenStarted(viewModel.selectedCountry) { country -> binding.countrySelectorValue.text = country?.name }
        collectWhenStarted(viewModel.errorMessage) { error ->
            binding.errorLabel.isVisible = error != null
            // On null the label is hidden and keeps its old text, while applyTextColor resets it
            // to the primary text colour.
            error?.let { binding.errorLabel.setText(it.resource) }
            applyTextColor(binding.errorLabel, error != null)
        }
    }

    private fun bindPdfLinks(view: TextView) {
        // If the displayed text is not a SpannableString, its links are left untouched.
        val spannable = view.text as? SpannableString ?: return
        // getSpans returns an array, so removing and adding spans inside the loop does not disturb
        // the iteration.
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val end = spannable.getSpanEnd(span)
            val start = spannable.getSpanStart(span)
            val url = span.url
            // Keeps each link's url and start to end range while handing
            // viewModel::onPdfDocumentClicked to the replacement span.
            val newSpan = ClickableUrlSpan(url, viewModel::onPdfDocumentClicked)

            // The old span is removed first so each range carries only the new span; flags of 0
            // are passed to setSpan.
            spannable.removeSpan(span)
            spannable.setSpan(newSpan, start, end, 0)
        }
    }

    private fun applyTextColor(view: TextView, hasError: Boolean) {
        // Both colours are resolved on every call, with Color.MAGENTA passed as the fallback.
        val errorColor = binding.root.resolveViewThemeColor(R.attr.color_error_main, Color.MAGENTA)
        val regularColor = binding.root.resolveViewThemeColor(R.attr.color_text_primary, Color.MAGENTA)
        val color = if (hasError) errorColor else regularColor
        view.setTextColor(color)
    }
}
