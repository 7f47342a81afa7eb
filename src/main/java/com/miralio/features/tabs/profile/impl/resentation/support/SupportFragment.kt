/*
 * Builds the profile Support screen, which sets up buttons for chat, help center, case management,
 * suggestions, app update and rating, and a terms list that is loaded once. `onViewCreated` reads
 * `viewModel.isCaseManagementEnabled()` to choose whether the help center opens as an in-app flow
 * through `tabRouter` or as a web page. It also shows or hides the update, rate and help center
 * buttons from config flags. The two coroutine paths run in the view lifecycle scope. Each
 * rethrows `CancellationException` and passes any other error to `logger.error` and `showError`.
 */
package com.miralio.features.tabs.profile.impl.resentation.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.pa.presentation.profile.support.SupportViewModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.goToMarket
import com.miralio.core.utils.openInBrowser
import com.miralio.core.utils.showIfStateNotSaved
import com.miralio.features.casemanagement.api.CaseManagementFragmentFactory
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.tabs.profile.impl.R
import com.miralio.features.tabs.profile.impl.analytics.HelpCenterOpenedFromProfile
import com.miralio.features.tabs.profile.impl.analytics.ProfileRateClicked
import com.miralio.features.tabs.profile.impl.analytics.ProfileSupportClickedEvent
import com.miralio.features.tabs.profile.impl.databinding.FragmentProfileSupportBinding
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentItem
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.tabs.api.di.TabRouterQualifier
import com.miralio.webview.api.factories.WebViewIntentFactory
import com.miralio.webview.api.factories.WebViewNavigator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

// Looks up the binding's static inflate method once and caches the inflater in Binding.inflaters
@Suppress("UNCHECKED_CAST")
private fun supportBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentProfileSupportBinding =
    Binding.inflaters.getOrPut(FragmentProfileSupportBinding::class.java) {
        // `Boolean::class.javaPrimitiveType` is needed because `inflate` takes a primitive
        // boolean, so the boxed class would not match the signature.
        val method = FragmentProfileSupportBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because `inflate` is static. Passing false for the attach flag
        // returns the root view without adding it to the container.
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentProfileSupportBinding = { layoutInflater, group ->
            method.invoke(null, layoutInflater, group, false) as FragmentProfileSupportBinding
        }
        // `getOrPut` returns the map's value type, so the result is cast back to this function
        // type, and that cast is the one the suppression covers.
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentProfileSupportBinding

internal class SupportFragment : DaggerViewBindingFragment<FragmentProfileSupportBinding>(supportBindingInflater()) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var buildConfig: BuildConfig

    @Inject
    lateinit var caseManagementFragmentFactory: CaseManagementFragmentFactory

    @Inject
    lateinit var webViewIntentFactory: WebViewIntentFactory

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    @TabRouterQualifier
    lateinit var tabRouter: Router

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    @Inject
    lateinit var chatNavigator: ChatNavigator

    /**
     * The delegate resolves lazily and reads `factory` on first access, so nothing may touch
     * `viewModel` before the injected fields are set.
     */
    private val viewModel: SupportViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chatButton.setOnClickListener { onChatClick() }

        // The help center button always gets a listener, but which target it opens depends on this
        // flag.
        if (viewModel.isCaseManagementEnabled()) {
            binding.helpCenterButton.setOnClickListener { onHelpCenterFlowClick() }
            // The case management button is made visible only in this branch; otherwise it keeps
            // whatever visibility the layout gives it.
            binding.caseManagementButton.visible()
            binding.caseManagementButton.setOnClickListener { onCaseManagementClick() }
        } else {
            binding.helpCenterButton.setOnClickListener { onHelpCenterWebClick() }
        }

        binding.userVoiceButton.setOnClickListener { onUserVoiceClick() }
        loadLegalDocs()
        binding.updateButton.setOnClickListener { onUpdateClick() }
        binding.rateButton.setOnClickListener { onRateClick() }

        // These visibility calls run after the listeners are set, so a hidden help center button
        // still holds whichever listener the branch above chose.
        binding.updateButton.setVisible(config.isApkUpdateSupported)
        binding.rateButton.setVisible(buildConfig.isInAppReviewEnabled)
        binding.helpCenterButton.setVisible(buildConfig.isHelpCenterEnabled)
    }

    private fun openChat() {
        appAnalytics.sendEvent(ProfileSupportClickedEvent)
        chatNavigator.open(requireActivity())
    }

    private fun loadLegalDocs() {
        // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed and does not write to `binding` afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // A null result leaves `entityView` unchanged and `termsButton` without a
                // listener.
                viewModel.requestLegalDocs()?.let {
                    binding.entityView.text = it.name
                    // Null links become empty strings and are then filtered out, keeping order.
                    // For example, if only `riskLink` and `privacyLink` are set, the list holds
                    // two items, risk then privacy.
                    val list = listOf(
                        DocumentItem(getString(R.string.profile_details_label_terms_agreement), it.traderLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_terms_general_terms), it.generalTermsLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_terms_partnership), it.partnerLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_terms_bonus), it.bonusLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_terms_complaints), it.complaintsLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_terms_risk), it.riskLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_terms_preventing_pl), it.preventingMLLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_terms_privacy), it.privacyLink.orEmpty()),
                        DocumentItem(getString(R.string.profile_details_label_key_facts), it.keyFactsLink.orEmpty())
                    ).filter { i -> i.link != "" }

                    // Each tap builds a new `DocumentsFragment` from the captured list, tagged
                    // with its simple class name, and shows it only when the fragment manager
                    // state has not been saved.
                    binding.termsButton.setOnClickListener { _ ->
                        DocumentsFragment.create(list, it.info.orEmpty())
                            .showIfStateNotSaved(childFragmentManager, DocumentsFragment::class.java.simpleName)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the screen stops the coroutine instead
                // of being reported as an error.
                throw e
            } catch (e: Throwable) {
                logger.error(e)
                showError(e)
            }
        }
    }

    private fun onChatClick() = openChat()

    private fun onUserVoiceClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The button stays disabled while the URL is fetched, so repeated taps cannot launch
            // parallel requests.
            binding.userVoiceButton.isEnabled = false
            try {
                val url = viewModel.getUserVoiceUrl()
                requireActivity().startActivity(
                    webViewIntentFactory.createIntent(
                        requireActivity(),
                        url,
                        getString(R.string.profile_details_label_suggest)
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logger.error(e)
                showError(e)
            }
            // The button is re-enabled after both success and a handled error, but only while the
            // fragment still has a view. After cancellation this line is not reached.
            view?.let { binding.userVoiceButton.isEnabled = true }
        }
    }

    private fun onHelpCenterFlowClick() {
        appAnalytics.sendEvent(HelpCenterOpenedFromProfile)
        // The transition key names the flow, and the lambda supplies the fragment that `tabRouter`
        // pushes.
        tabRouter.forward("HELP_CENTER_FLOW".toXTransitions()) {
            caseManagementFragmentFactory.createHelpCenter()
        }
    }

    private fun onHelpCenterWebClick() {
        appAnalytics.sendEvent(HelpCenterOpenedFromProfile)
        // This path is used when case management is disabled; it sends the same analytics event as
        // the in-app flow.
        webViewNavigator.toHelpCenter(requireActivity())
    }

    /**
     * No analytics event is sent here, unlike the help center handlers.
     */
    private fun onCaseManagementClick() {
        tabRouter.forward("CASE_MANAGEMENT_FLOW".toXTransitions()) {
            caseManagementFragmentFactory.createComplaintForm()
        }
    }

    private fun onRateClick() {
        appAnalytics.sendEvent(ProfileRateClicked)
        requireActivity().goToMarket()
    }

    /**
     * The update button opens `config.apkUrl` in a browser; it is only visible when
     * `config.isApkUpdateSupported` is true.
     */
    private fun onUpdateClick() = requireActivity().openInBrowser(config.apkUrl)
}
