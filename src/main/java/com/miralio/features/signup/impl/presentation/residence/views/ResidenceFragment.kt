/*
 * Runs the residence step of sign-up, where the user picks a country, ticks a non-US-citizen
 * checkbox and continues. Clicks and checkbox changes are forwarded to ResidenceViewModel. Its
 * flows, collected while the view is started, drive the label error colors, the flag and country
 * name, the regulator and disclaimer labels and the agreement text, while its status LiveData
 * reports errors. The binding comes from a reflective inflater kept in the companion, and the
 * injected factory must be set before viewModel is first read in onViewCreated.
 */
package com.miralio.features.signup.impl.presentation.residence.views

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import coil.ImageLoader
import coil.load
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromHtml
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.performBackPressed
import com.miralio.core.utils.setTextOrGone
import com.miralio.features.signup.impl.R
import com.miralio.features.signup.impl.databinding.SignUpFragmentResidenceBinding
import com.miralio.features.signup.impl.presentation.residence.viewmodels.ResidenceViewModel
import com.miralio.features.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory
import javax.inject.Inject
import com.miralio.android.uikit.R as UiKitR

class ResidenceFragment : DaggerViewBindingFragment<SignUpFragmentResidenceBinding>(residenceBindingInflater()) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var textsFactory: ResidenceTextsFactory

    /**
     * The delegate is lazy, so the factory lambda runs on first access; reading viewModel before
     * injection would throw from the lateinit factory.
     */
    private val viewModel by viewModels<ResidenceViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpInsets()

        binding.toolbar.setNavigationIconClickListener { performBackPressed() }

        binding.countrySelector.setOnClickListener { viewModel.onClickCountrySelector() }
        binding.continueButton.setOnClickListener { viewModel.onClickContinueButton() }

        val primaryTextColor = binding.root.getColorByAttr(UiKitR.attr.color_text_primary)
        val errorColor = binding.root.getColorByAttr(UiKitR.attr.color_error_main)

        with(binding.nonUsCitizenCheckbox) {
            // The stored state is set before the listener is attached, so restoring it does not
            // report a change back to the view model.
            isChecked = viewModel.isNonUsCitizenChecked
            setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckNonUsCitizen(isChecked) }
        }

        // Without a movement method, links in the HTML agreement text would show but not respond
        // to taps.
        binding.agreementLabel.movementMethod = LinkMovementMethod.getInstance()

        // Both colors are resolved once above and reused on every emission; true selects the error
        // color, false restores the primary one.
        launchAndCollectInStarted(viewModel.isCountryError) { isError ->
            binding.countryLabel.setTextColor(if (isError) errorColor else primaryTextColor)
        }

        launchAndCollectInStarted(viewModel.isNonUsCitizenError) { isError ->
            binding.nonUsCitizenLabel.setTextColor(if (isError) errorColor else primaryTextColor)
        }

        launchAndCollectInStarted(viewModel.countryFlow) { country ->
            if (country != null) {
                binding.countryFlag.load(country.flag, imageLoader)
                // The placeholder branch tints the same view, so the tint is cleared here to let a
                // loaded flag keep its own colors.
                binding.countryFlag.imageTintList = null
                binding.countryLabel.text = country.name
            } else {
                binding.countryFlag.setImageResource(UiKitR.drawable.uikit_icon_world)
                setFlagTint(binding.countryFlag, UiKitR.attr.color_neutral_branded_content)
                binding.countryLabel.setText(R.string.sign_up_residence_country_placeholder)
            }

            // With no country, both helpers receive null, which gives no regulator text and the 0
            // disclaimer fallback.
            setRegulatedByText(binding.regulatedByLabel, country?.regulatedBy)
            setDisclaimerText(binding.disclaimerLabel, country?.code)
        }

        launchAndCollectInStarted(viewModel.documentFlow) { document ->
            setAgreementText(binding.agreementLabel, document)
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status is ViewStatus.Error) showError(status)
        }
    }

    private fun setAgreementText(label: TextView, document: LegalDocument?) {
        // A null document skips the factory and yields null text.
        val text = document?.let { textsFactory.getAgreement(it) }
        label.setTextOrGone(text.fromHtml())
    }

    private fun setDisclaimerText(label: TextView, countryCode: String?) {
        // Codes are lowercased to match the map keys, so "JP" finds the jp disclaimer, while "US"
        // or a null code falls back to 0.
        val disclaimerRes = disclaimerResources[countryCode?.lowercase()] ?: 0
        label.setTextOrGone(disclaimerRes)
    }

    private fun setFlagTint(imageView: ImageView, iconTintAttr: Int) {
        // The theme color is wrapped as a single-color list, so the icon has the same tint in
        // every state.
        val tint = imageView.getColorByAttr(iconTintAttr)
        imageView.imageTintList = ColorStateList.valueOf(tint)
    }

    private fun setRegulatedByText(label: TextView, regulatedBy: String?) {
        // The code formats regulatedBy into the regulated-by string resource, and a null value
        // skips formatting and passes null.
        val regulatedFullText = regulatedBy?.let { getString(R.string.sign_up_residence_regulated_by, it) }
        label.setTextOrGone(regulatedFullText)
    }

    private fun setUpInsets() {
        // System bar padding is applied only on the first insets dispatch
        var isInitialized = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!isInitialized) {
                // Start and end padding are kept, and only top and bottom take the system bar
                // sizes.
                v.setPaddingRelative(v.paddingStart, insets.top, v.paddingEnd, insets.bottom)
                isInitialized = true
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    companion object {

        /**
         * The keys are lowercase codes, looked up only after setDisclaimerText lowercases the
         * country code.
         */
        private val disclaimerResources: Map<String, Int> = mapOf(
            "br" to R.string.sign_up_residence_disclaimer_br,
            "jp" to R.string.sign_up_residence_disclaimer_jp,
        )

        // Reflective binding inflater, cached per binding class in Binding.inflaters
        @Suppress("UNCHECKED_CAST")
        private fun residenceBindingInflater(): (LayoutInflater, ViewGroup?) -> SignUpFragmentResidenceBinding =
            Binding.inflaters.getOrPut(SignUpFragmentResidenceBinding::class.java) {
                // This looks up the binding class's static inflate(LayoutInflater, ViewGroup,
                // boolean) method by name and parameter types.
                val method = SignUpFragmentResidenceBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                // A null receiver is passed because inflate is static, and false keeps the
                // inflated root unattached to the group.
                val inflate: (LayoutInflater, ViewGroup?) -> SignUpFragmentResidenceBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as SignUpFragmentResidenceBinding
                }
                // The lambda becomes the cached value, so later fragments skip the reflective
                // method lookup.
                inflate
            } as (LayoutInflater, ViewGroup?) -> SignUpFragmentResidenceBinding
    }
}
