/*
 * One function object whose result depends on the integer type. Type 0 reads the
 * LoyaltyStatusPopup parcelable from the fragment arguments, type 1 returns the fragment's
 * viewModelFactory, and any other value handles the button click through the fragment's view
 * model. On a click it sets buttonClicked, so PopupViewModel.onCleared skips its close event. It
 * then sends an analytics event, opens the tiers screen for upgrade statuses and dismisses the
 * popup.
 */
package exd.loyalty.popup

import android.os.Build
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment
import events.AnalyticsEvent
import loyalty.CampaignStatus
import app.popup.model.LoyaltyStatusPopup
import navigation.Navigation

class PopupFunction(
    private val fragment: SeldeRioStatusPopupDialogFragment,
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // From API 33 the typed getParcelable overload is used, and older versions fall
                // back to the deprecated one. Both throw if the arguments or the parcelable are
                // missing.
                return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.requireArguments().getParcelable("KEY_TEST", LoyaltyStatusPopup::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    fragment.requireArguments().getParcelable<LoyaltyStatusPopup>("KEY_TEST")
                })!!
            }
            1 -> return fragment.viewModelFactory
            else -> with(fragment.viewModelLazy.value) {
                // This is set before dismissPopup, so it is already true when the view model is
                // cleared.
                buttonClicked = true

                appAnalytics.sendEvent(
                    AnalyticsEvent(
                        "exd_rewards_popup_button_clicked",
                        mapOf(
                            "type" to when (popup.type) {
                                // The analytics label mirrors the button text chosen in
                                // PopupContent.
                                CampaignStatus.Upgrade,
                                CampaignStatus.FastUpgrade,
                                -> "explore_new_benefits"

                                else -> "ok"
                            }
                        )
                    )
                )

                if (popup.type == CampaignStatus.Upgrade ||
                    popup.type == CampaignStatus.FastUpgrade
                ) {
                    actionsRouter.open("loyalty_tiers", null, Navigation.TIERS)
                }

                fragment.dismissPopup()
            }
        }
        return Unit
    }
}
