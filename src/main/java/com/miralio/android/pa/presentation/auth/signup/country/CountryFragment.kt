/*
 * Runs the sign-up step where the user picks a registration country and accepts the legal
 * agreement. onViewCreated first sets placeholder views and listeners, then subscribes to the view
 * model, then builds the toolbar. A country chosen from RegistrationCountryDialog goes to the view
 * model, and the countryState observer redraws the flag, name, regulator line and agreement links.
 * The next button calls viewModel.next only when a country is selected and the box is ticked;
 * otherwise it paints the missing part red.
 */
package com.miralio.android.pa.presentation.auth.signup.country

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.RegSupportClickedEvent
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.presentation.country.RegistrationCountryDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.Analytics
import unnamed.BindingInflaterRegistry
import unnamed.CalendarState
import unnamed.ContextColorUtils
import unnamed.CountryViewModel
import unnamed.FragmentSignUpCountryBinding
import unnamed.ImageLoadRequest
import com.miralio.android.pa.navigation.Navigator
import unnamed.SvgLoader
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils

// Looks up the binding's static inflate method reflectively once and caches the resulting inflater.
@Suppress("UNCHECKED_CAST")
private fun countryBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentSignUpCountryBinding {
    // The registry is keyed by binding class, so only the first call pays for the method lookup.
    val cached = BindingInflaterRegistry.inflaters()[FragmentSignUpCountryBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentSignUpCountryBinding
    }
    // Looks up a static method taking (LayoutInflater, ViewGroup, boolean), which invoke then
    // calls with a null receiver.
    val inflateMethod = FragmentSignUpCountryBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Always passes false so the fragment base class, not the inflater, decides how the root view
    // is attached.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentSignUpCountryBinding = { layoutInflater, group ->
        inflateMethod.invoke(null, layoutInflater, group, false) as FragmentSignUpCountryBinding
    }
    BindingInflaterRegistry.inflaters()[FragmentSignUpCountryBinding::class.java] = inflater
    return inflater
}

@Suppress("TooManyFunctions")
class CountryFragment : DaggerViewBindingFragment<FragmentSignUpCountryBinding>(countryBindingInflater()),
    RegistrationCountryDialog.CountrySelectListener {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var config: AppConfig
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var svgLoader: SvgLoader

    /**
     * The factory is injected, so the view model must not be touched before injection has run.
     */
    private val viewModel by viewModels<CountryViewModel> { factory }
    /**
     * Computed on first use, which needs an attached context; broker builds take colorAccent, all
     * others take interactiveColor.
     */
    private val accentColor: Int by lazy {
        if (AppConfig.isBroker()) {
            ContextColorUtils.resolveAttrColor(R.attr.colorAccent, requireContext())
        } else {
            ContextColorUtils.resolveAttrColor(R.attr.interactiveColor, requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initViewModel()
        setupToolbar()
    }

    private fun setupView() {
        binding.agreementView.movementMethod = LinkMovementMethod.getInstance()
        // These placeholders stay until the first countryState arrives and bindCountry replaces
        // them.
        binding.flagView.setImageResource(R.drawable.no_flag)
        binding.selectCountryButton.setText(R.string.lite_sign_up_country_view_button_select)
        ViewUtils.gone(binding.agreementView)
        binding.selectCountryContainer.setOnClickListener { showCountryDialog() }
        // The negative attribute matches any unchecked state. The first matching row wins, so
        // unchecked gives neutral_300 and checked gives accentColor.
        val unchecked = intArrayOf(-android.R.attr.state_checked)
        val checked = intArrayOf(android.R.attr.state_checked)
        val color = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.neutral_300),
            accentColor
        )
        val colorStateList = ColorStateList(arrayOf(unchecked, checked), color)
        CompoundButtonCompat.setButtonTintList(binding.agreementCheckBox, colorStateList)
        // Unticking turns the label error red at once and disables next; ticking restores the
        // theme text colour and re-enables it.
        binding.agreementCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val textColor =
                if (isChecked) ContextColorUtils.resolveAttrColor(android.R.attr.textColor, requireContext())
                else ContextColorUtils.resolveColor(R.color.error_600, requireContext())
            binding.agreementCheckBox.setTextColor(textColor)
            binding.nextButton.isEnabled = isChecked
        }
        // The country is checked before the agreement, so with neither done only the country
        // button turns red.
        binding.nextButton.setOnClickListener {
            if (!viewModel.isCountrySelected())
                showCountryError()
            else if (!binding.agreementCheckBox.isChecked)
                showAgreementError()
            else
                viewModel.next()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.lite_sign_up_country_view_title)
        binding.toolbar.inflateMenu(R.menu.menu_message)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Returns true to mark the click as handled after logging the support event and opening
        // chat.
        binding.toolbar.menu.findItem(R.id.menu_message).setOnMenuItemClickListener {
            Analytics.track(RegSupportClickedEvent)
            navigator.toChat(requireActivity())
            true
        }
    }

    private fun initViewModel() {
        viewModel.countryState.observe(viewLifecycleOwner, { state ->
            bindCountry(state)
        })

        // Events other than LoadingState are ignored.
        viewModel.events.observe(viewLifecycleOwner, { state ->
            when (state) {
                is CalendarState.LoadingState -> showLoadingState(state)
            }
        })
    }

    private fun bindCountry(state: CountryViewModel.CountryState) {
        // Resets the button colour, which clears any red left by showCountryError.
        binding.selectCountryButton.setTextColor(accentColor)
        val flagView = binding.flagView
        val flag = state.country.flag
        val loader = svgLoader
        // The flag is loaded asynchronously into flagView, so it may appear after the name text.
        val request = ImageLoadRequest.Builder(flagView.context).apply {
            data(flag)
            target(flagView)
        }.build()
        loader.enqueue(request)
        binding.countryNameView.text = state.country.name
        val regulatedBy = state.country.regulatedBy;
        // A null regulatedBy hides the line; otherwise it is shown with the formatted text.
        binding.regulatedByView.visibility = if (regulatedBy == null) View.GONE else View.VISIBLE
        regulatedBy?.let {
            binding.regulatedByView.text = getString(R.string.lite_sign_up_country_view_text_regulated_by, regulatedBy)
        }
        binding.selectCountryButton.setText(R.string.lite_sign_up_country_view_button_change)
        // The agreement is shown only when both the general terms and trader links exist; the
        // other links are not checked here.
        if (state.legalDocument.generalTermsLink != null && state.legalDocument.traderLink != null) {
            ViewUtils.setHtml(binding.agreementView, buildAgreementText(state.legalDocument))
            ViewUtils.visible(binding.agreementView)
        } else {
            ViewUtils.gone(binding.agreementView)
        }
    }

    /**
     * Each link is made by joining config.baseUrl() with the document path. Broker text takes
     * three links (trader, general terms, privacy); the other text takes four in a different order
     * (privacy, trader, general terms, partner), so argument order must match each string
     * resource.
     */
    private fun buildAgreementText(link: LegalDocument): String {
        return if (AppConfig.isBroker()) {
            requireContext()
                .getString(
                    R.string.lite_sign_up_country_view_text_agreement_broker,
                    config.baseUrl() + link.traderLink,
                    config.baseUrl() + link.generalTermsLink,
                    config.baseUrl() + link.privacyLink
                )
        } else {
            requireContext()
                .getString(
                    R.string.lite_sign_up_country_view_text_agreement,
                    config.baseUrl() + link.privacyLink,
                    config.baseUrl() + link.traderLink,
                    config.baseUrl() + link.generalTermsLink,
                    config.baseUrl() + link.partnerLink
                )
        }
    }

    private fun showCountryDialog() {
        // Shown in childFragmentManager under its class name. This fragment implements
        // CountrySelectListener, which receives the choice.
        RegistrationCountryDialog().show(childFragmentManager, RegistrationCountryDialog::class.java.simpleName)
    }

    private fun showCountryError() {
        val textColor = ContextCompat.getColor(requireContext(), R.color.error_600)
        binding.selectCountryButton.setTextColor(textColor)
    }

    private fun showAgreementError() {
        val textColor = ContextCompat.getColor(requireContext(), R.color.error_600)
        binding.agreementCheckBox.setTextColor(textColor)
    }

    /**
     * Only hands the country to the view model; the screen is redrawn by the countryState
     * observer, not here.
     */
    override fun onCountrySelected(country: Country, name: String?) {
        viewModel.selectCountry(country)
    }
}
