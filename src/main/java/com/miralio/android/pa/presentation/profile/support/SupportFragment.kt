/*
 * Builds the profile support screen, where each button opens chat, the help center, case
 * management, a suggestion web page, an APK download or the store listing, mostly through the
 * injected Navigator. In onViewCreated the fragment wires click handlers and sets button
 * visibility, and it starts two coroutines on the view lifecycle: one fetches a suggestion URL on
 * demand, and the other loads legal documents once. Analytics events are sent before some of these
 * navigations. Both coroutines catch failures, log them and show an error, and rethrow
 * cancellation.
 */
package com.miralio.android.pa.presentation.profile.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.HelpCenterOpenedFromProfile
import com.miralio.android.pa.analytics.ProfileRateClicked
import com.miralio.android.pa.analytics.ProfileSupportClickedEvent
import com.miralio.android.pa.databinding.FragmentProfileSupportBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.profile.documents.DocumentItem
import com.miralio.android.pa.presentation.profile.documents.DocumentsFragment
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.goToMarket
import com.miralio.core.utils.openInBrowser
import com.miralio.core.utils.showIfStateNotSaved
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SupportFragment : DaggerViewBindingFragment<FragmentProfileSupportBinding>(FragmentProfileSupportBinding::inflate) {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var appAnalytics: AppAnalytics
    @Inject lateinit var navigator: Navigator

    @Inject
    lateinit var config: AppConfig

    /**
     * The delegate is lazy, so the injected factory is first read in onViewCreated, after
     * injection has filled the lateinit fields.
     */
    private val viewModel by viewModels<SupportViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatButton.setOnClickListener { onChatClick(it) }
        // The view model's flag picks the help center route: when it is on, the no-argument
        // navigator call is used and the case management button is shown; when it is off, the
        // activity-taking overload is used and that button keeps its layout visibility.
        if (viewModel.isCaseManagementEnabled()) {
            binding.helpCenterButton.setOnClickListener { onHelpCenterClick(it) }
            binding.caseManagementButton.visible()
            binding.caseManagementButton.setOnClickListener { onCaseManagementClick(it) }
        } else {
            binding.helpCenterButton.setOnClickListener { onHelpCenterFallbackClick(it) }
        }
        binding.userVoiceButton.setOnClickListener { onUserVoiceClick(it) }
        // The terms button gets no click listener until this request returns a non-null document.
        loadLegalDocs()
        binding.updateButton.setOnClickListener { onUpdateClick(it) }
        binding.rateButton.setOnClickListener { onRateClick(it) }
        // The update button shows only when the config reports APK update support; the rate button
        // is hidden whatever its listener, and the help center button is shown in both branches.
        binding.updateButton.setVisible(config.isApkUpdateSupported())
        binding.rateButton.setVisible(false)
        binding.helpCenterButton.setVisible(true)
    }

    private fun onUpdateClick(view: View?) {
        // The download target is the configured apkUrl, opened outside the app.
        this@SupportFragment.requireActivity().openInBrowser(config.apkUrl)
    }

    private fun onRateClick(view: View?) {
        appAnalytics.sendEvent(ProfileRateClicked)
        this@SupportFragment.requireActivity().goToMarket()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onChatClick(view: View?) {
        openChat()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHelpCenterClick(view: View?) {
        appAnalytics.sendEvent(HelpCenterOpenedFromProfile)
        navigator.toHelpCenter()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCaseManagementClick(view: View?) {
        navigator.toCaseManagementFlow()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHelpCenterFallbackClick(view: View?) {
        appAnalytics.sendEvent(HelpCenterOpenedFromProfile)
        navigator.toHelpCenter(requireActivity())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onUserVoiceClick(view: View?) {
        launchUserVoice()
    }

    private fun launchUserVoice() {
        // The view lifecycle scope cancels this work when the view is destroyed, which surfaces as
        // a CancellationException inside the try.
        viewLifecycleOwner.lifecycleScope.launch {
            val suggestButton = binding.userVoiceButton
            // The button is disabled while the URL is fetched, so repeated taps cannot start
            // several web views; it is re-enabled below after success or failure.
            suggestButton.isEnabled = false
            try {
                val url = viewModel.getUserVoiceUrl()
                WebViewActivity.start(
                    requireActivity(),
                    url,
                    getString(R.string.profile_details_label_suggest),
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops instead of being
                // reported to the user as an error.
                throw e
            } catch (t: Throwable) {
                logger.error(t)
                // Other failures are logged and shown, then execution falls through to re-enable
                // the button.
                showError(t)
            }
            // The view may be gone by the time the request finishes
            if (view != null) {
                binding.userVoiceButton.isEnabled = true
            }
        }
    }

    fun openChat() {
        appAnalytics.sendEvent(ProfileSupportClickedEvent)
        navigator.toChat(requireActivity())
    }

    fun loadLegalDocs() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // A null result leaves the entity text and terms button untouched, with no error
                // shown.
                val legalDocument = viewModel.requestLegalDocs()
                if (legalDocument != null) {
                    binding.entityView.text = legalDocument.name
                    // Documents without a link are left out
                    val items = listOf(
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_agreement),
                            legalDocument.traderLink ?: ""
                        ),
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_general_terms),
                            legalDocument.generalTermsLink ?: ""
                        ),
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_partnership),
                            legalDocument.partnerLink ?: ""
                        ),
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_bonus),
                            legalDocument.bonusLink ?: ""
                        ),
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_complaints),
                            legalDocument.complaintsLink ?: ""
                        ),
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_risk),
                            legalDocument.riskLink ?: ""
                        ),
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_preventing_pl),
                            legalDocument.preventingMLLink ?: ""
                        ),
                        DocumentItem(
                            getString(R.string.profile_details_label_terms_privacy),
                            legalDocument.privacyLink ?: ""
                        )
                    ).filter { it.link != "" }
                    // The listener captures this filtered list, so the sheet shows the documents
                    // from the latest successful load.
                    binding.termsButton.setOnClickListener {
                        // A null info is passed as an empty string; showIfStateNotSaved uses the
                        // class simple name as the tag on the child fragment manager.
                        DocumentsFragment.create(items, legalDocument.info ?: "")
                            .showIfStateNotSaved(childFragmentManager, DocumentsFragment::class.java.simpleName)
                    }
                }
            } catch (e: CancellationException) {
                // As in launchUserVoice, cancellation passes through while any other failure is
                // logged and shown.
                throw e
            } catch (t: Throwable) {
                logger.error(t)
                showError(t)
            }
        }
    }
}
