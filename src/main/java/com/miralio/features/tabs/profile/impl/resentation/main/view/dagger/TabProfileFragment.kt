package com.miralio.features.tabs.profile.impl.resentation.main.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.tint
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.topbar.initLiftOnScroll
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletFragmentFactory
import com.miralio.features.kyc.api.presentation.wizard.factories.KycFragmentFactory
import com.miralio.features.socialtrading.api.SocialTradingFragmentFactory
import com.miralio.features.tabs.profile.impl.R
import com.miralio.features.tabs.profile.impl.analytics.ProfileOrigin
import com.miralio.features.tabs.profile.impl.databinding.FragmentProfileBinding
import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment
import com.miralio.features.tabs.profile.impl.resentation.main.viewmodel.TabProfileViewModel
import com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment
import com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment
import com.miralio.main.api.ProfileSettingsNavigator
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class TabProfileFragment : DaggerViewBindingFragment<FragmentProfileBinding>({ inflater, parent ->
    FragmentProfileBinding.inflate(inflater, parent, false)
}) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var profile: Profile

    @Inject
    lateinit var profileSettingsNavigator: ProfileSettingsNavigator

    @Inject
    lateinit var kycFragmentFactory: KycFragmentFactory

    @Inject
    lateinit var cryptoWalletFragmentFactory: CryptoWalletFragmentFactory

    @Inject
    lateinit var socialTradingFragmentFactory: SocialTradingFragmentFactory

    private val viewModel by viewModels<TabProfileViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWindowInsets()
        setUpToolbar()
        // Kept in a local so the refresh listener reloads this same instance.
        val kycFragment = kycFragmentFactory.create()
        replaceChildFragment(R.id.kycFragment, kycFragment)
        replaceChildFragment(R.id.partnerFragment, PartnerFragment())
        replaceChildFragment(R.id.benefitsFragment, ProfileBenefitsFragment())
        replaceChildFragment(R.id.supportFragment, SupportFragment())

        subscribe(viewModel.socialTradingEnabled, ::updateSocialTradingFragmentState)
        replaceChildFragment(R.id.cryptoWalletFragment, cryptoWalletFragmentFactory.createPreviewFragment(ProfileOrigin))

        viewModel.refreshData.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }

        subscribe(viewModel.profileSettingsIndicatorFlow) {
            // Index 0 is the settings action added in setUpToolbar, which must run before this
            // subscription.
            binding.toolbarView.getActionView(0).foreground = if (it) {
                Drawable(requireContext(), R.drawable.notification_dot).tint(
                    resolveColorAttribute(
                        com.miralio.android.uikit.R.attr.color_info_main,
                        requireContext()
                    )
                )
            } else {
                null
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
            (kycFragment as? KycFragmentFactory.OnReload)?.reload()
        }
        binding.logoutView.clipToOutline = true
        binding.logoutView.setOnClickListener { logout() }

        binding.emailView.text = profile.email.value
    }

    fun logout() {
        lifecycleScope.launch {
            // Disabled first so repeated taps cannot start a second logout while this one runs.
            binding.logoutView.isEnabled = false
            try {
                viewModel.requestLogout()
                // The activity is finished only when logout succeeds.
                activity?.finish()
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                // The view may already be destroyed when the failure arrives, and then the binding
                // cannot be touched.
                if (view != null) {
                    binding.logoutView.isEnabled = true
                }
                showError(throwable)
            }
        }
    }

    fun setUpWindowInsets() {
        // Insets listeners can run many times; this flag makes sure the status bar height is added
        // to the top padding only once, so it does not grow on each pass.
        var isInsetRequested = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!isInsetRequested) {
                v.updatePaddingRelative(top = v.paddingTop + systemBars.top)
                isInsetRequested = true
            }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    fun setUpToolbar() {
        binding.toolbarView.initLiftOnScroll(binding.scrollView)
        binding.toolbarView.addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_settings).setOnClickListener {
            profileSettingsNavigator.open(requireActivity())
            viewModel.onSettingsButtonClicked()
        }
    }

    fun replaceChildFragment(viewId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(viewId, fragment)
            .commitAllowingStateLoss()
    }

    fun updateSocialTradingFragmentState(enabled: Boolean) {
        // A false value never removes a social trading fragment added earlier.
        if (enabled) {
            replaceChildFragment(R.id.socialTradingFragment, socialTradingFragmentFactory.create())
        }
    }
}
