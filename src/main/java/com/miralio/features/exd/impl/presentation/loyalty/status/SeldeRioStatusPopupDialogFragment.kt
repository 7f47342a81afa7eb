/*
 * Shows a loyalty tier-change popup as a bottom sheet whose content is drawn by
 * LoyaltyStatusPopupScreen in Compose. The popup data comes from the fragment arguments. It is
 * handed to the screen together with the view model and the injected router. Each time the sheet
 * resumes, an analytics event is sent and the view model's onPopupShown runs on the io dispatcher.
 */
package com.miralio.features.exd.impl.presentation.loyalty.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.compose2.createComposeView
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.support.expandBottomSheet
import app.popup.model.LoyaltyStatusPopup
import app.popup.model.LoyaltyTierChange
import exd.loyalty.popup.DialogRouter
import exd.loyalty.popup.LoyaltyStatusPopupScreen
import exd.loyalty.popup.LoyaltyStatusPopupViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import app.analytics9.AnalyticsEvent

class SeldeRioStatusPopupDialogFragment : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var dialogRouter: DialogRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read lazily on first use. The !! throws if the "KEY_POPUP" argument is missing, so the
     * fragment must always be created with it.
     */
    private val popup by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<LoyaltyStatusPopup>("KEY_POPUP")!!
    }

    /**
     * Built by the injected factory and scoped to this fragment, so it must not be touched before
     * injection has run.
     */
    private val viewModel by viewModels<LoyaltyStatusPopupViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) {
        LoyaltyStatusPopupScreen(popup, viewModel, dialogRouter)
    }

    override fun onResume() {
        super.onResume()
        // This block runs on every resume, not just the first display, so returning to the sheet
        // sends the event and calls onPopupShown again.
        viewModel.run {
            // The when expression must cover every LoyaltyTierChange, so a new value needs its own
            // label here. For example, UPGRADE is sent as "tier_upgrade".
            val type = when (popup.type) {
                LoyaltyTierChange.MAINTAIN -> "tier_maintain"
                LoyaltyTierChange.UPGRADE -> "tier_upgrade"
                LoyaltyTierChange.DOWNGRADE -> "tier_downgrade"
                LoyaltyTierChange.FAST_TRACK -> "tier_fast_track"
                LoyaltyTierChange.FREEZE -> "tier_freeze"
            }
            analytics.track(
                AnalyticsEvent(
                    "exd_rewards_popup_shown",
                    mapOf(
                        "new_tier" to popup.newTier,
                        "type" to type,
                    ),
                ),
            )
            // Launched in the view model's scope, so the call continues across view recreation and
            // is cancelled only when the view model is cleared.
            viewModelScope.launch(dispatchers.io()) {
                onPopupShown()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheet(true)
    }
}
