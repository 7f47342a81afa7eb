package com.miralio.features.auth.signup.impl.presentation.residence.views

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import coil.ImageLoader
import coil.load
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.performBackPressed
import com.miralio.core.utils.setTextOrGone
import com.miralio.features.auth.signup.impl.R
import com.miralio.features.auth.signup.impl.databinding.SignUpFragmentResidenceBinding
import com.miralio.features.auth.signup.impl.presentation.residence.viewmodels.ResidenceViewModel
import com.miralio.features.auth.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory
import javax.inject.Inject
import com.miralio.android.uikit.R as UiKitR

/**
 * The residence step of sign-up: the chosen country, the non-US citizen confirmation and the
 * text that ResidenceTextsFactory builds for the country.
 */
class ResidenceFragment :
    DaggerViewBindingFragment<SignUpFragmentResidenceBinding>(Binding.inflater<SignUpFragmentResidenceBinding>()) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var textsFactory: ResidenceTextsFactory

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
            isChecked = viewModel.isNonUsCitizenChecked
            setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckNonUsCitizen(isChecked) }
        }

        binding.bottomText.movementMethod = LinkMovementMethod.getInstance()

        launchAndCollectInStarted(viewModel.isCountryError) { isError ->
            binding.countryLabel.setTextColor(if (isError) errorColor else primaryTextColor)
        }

        launchAndCollectInStarted(viewModel.isNonUsCitizenError) { isError ->
            binding.nonUsCitizenLabel.setTextColor(if (isError) errorColor else primaryTextColor)
        }

        launchAndCollectInStarted(viewModel.countryWithDocumentFlow) { countryWithDocument ->
            val country = countryWithDocument?.first
            if (country != null) {
                binding.countryFlag.load(country.flag, imageLoader)
                binding.countryFlag.imageTintList = null
                binding.countryLabel.text = country.name
            } else {
                binding.countryFlag.setImageResource(UiKitR.drawable.uikit_icon_world)
                setFlagTint(binding.countryFlag, UiKitR.attr.color_neutral_branded_content)
                binding.countryLabel.setText(R.string.sign_up_residence_country_placeholder)
            }

            val document = countryWithDocument?.second
            binding.bottomText.setTextOrGone(
                if (country != null && document != null) textsFactory.getBottomText(country, document) else null
            )
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status is ViewStatus.Error) showError(status)
        }
    }

    private fun setFlagTint(imageView: ImageView, iconTintAttr: Int) {
        val tint = imageView.getColorByAttr(iconTintAttr)
        imageView.imageTintList = ColorStateList.valueOf(tint)
    }

    private fun setUpInsets() {
        var isInitialized = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!isInitialized) {
                v.setPaddingRelative(v.paddingStart, insets.top, v.paddingEnd, insets.bottom)
                isInitialized = true
            }
            windowInsets
        }
    }
}
