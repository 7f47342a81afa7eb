/*
 * Builds and shows the loyalty status popup for the dialog fragment. Inside the theme it reads the
 * popup data and the fragment's model factory. It maps the campaign status to an image, a badge
 * icon, a title, a description and a button label, collected in a SeldeRioStatusPopupModel.
 * AccountItem then renders that model. The button handler is a PopupFunction of type 2, which
 * records the click, sends analytics, may open the tiers screen and dismisses the popup.
 */
package exd.loyalty.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import account.benefit.state.BenefitUtils
import com.miralio.android.pa.R
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment
import dialogs.AccountItem
import app.model2.ResourceImage
import loyalty.CampaignStatus
import strings.Texts
import text.TextFactory
import theme.ThemedContent
import timeformat.TimeFormat

@Composable
fun SeldeRioStatusPopupDialogFragment.PopupContent() {
    ThemedContent {
        // The two nested receivers let the body read popup fields such as tierName and type, and
        // the factory's members, without qualifiers.
        with(modelFactory) {
            with(popupLazy.value) {
                // The receiver properties are copied into locals once, so every branch below works
                // from the same values.
                val imageLight: String? = tierImageLight
                val tierName: String? = tierName
                val type: CampaignStatus = type
                val imageDark: String? = tierImageDark

                // The image is null only when both URLs are null. With only imageDark = "d" set,
                // both light and dark become "d".
                val model: SeldeRioStatusPopupModel = SeldeRioStatusPopupModel(
                    // Each theme falls back to the other one's image when only one is set
                    image = (imageLight ?: imageDark)?.let { fallback ->
                        ResourceImage(
                            light = imageLight ?: fallback,
                            dark = imageDark ?: fallback
                        )
                    },
                    imageBadge = when (type) {
                        // Each when on type has no else branch, so it must cover every
                        // CampaignStatus. A new status will not compile until it is mapped here
                        // and in the title, description and button mappings.
                        CampaignStatus.Upgrade -> R.drawable.uikit_icon_arrow_narrow_up
                        CampaignStatus.DowngradeTier -> R.drawable.uikit_icon_arrow_narrow_down
                        CampaignStatus.TierFreezeNotification -> R.drawable.uikit_icon_snowflake
                        CampaignStatus.FastUpgrade -> R.drawable.feature_exd_fasttrack_badge
                        CampaignStatus.Maintained -> R.drawable.uikit_icon_check
                    },
                    title = when (type) {
                        // tierName is passed through as the only format argument, even when it is
                        // null.
                        CampaignStatus.Upgrade -> TextFactory.format(arrayOf(tierName), R.string.feature_exd_loyalty_status_upgrade_title)
                        CampaignStatus.DowngradeTier -> TextFactory.format(arrayOf(tierName), R.string.feature_exd_loyalty_status_downgrade_title)
                        CampaignStatus.TierFreezeNotification -> TextFactory.format(arrayOf(tierName), R.string.feature_exd_loyalty_status_tierfreeze_title)
                        CampaignStatus.FastUpgrade -> TextFactory.format(arrayOf(tierName), R.string.feature_exd_loyalty_status_fastupgrade_title)
                        CampaignStatus.Maintained -> TextFactory.format(arrayOf(tierName), R.string.feature_exd_loyalty_status_maintained_title)
                    },
                    description = run {
                        // The status date is wrapped in bold tags before it becomes the first
                        // format argument of every description below.
                        val dateStr = "<b>" + BenefitUtils.formatDate(
                            dateFormatter = dateFormatter,
                            date = statusActiveDate,
                            format = TimeFormat.d_MMM_yyyy
                        ) + "</b>"

                        when (type) {
                            CampaignStatus.Upgrade -> when {
                                // On the last tier an upgrade uses its own wording, with nothing
                                // further to advance to.
                                isLastTier -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_upgrade_description_last_tier)
                                else -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_upgrade_description)
                            }
                            CampaignStatus.DowngradeTier -> when {
                                // A downgrade onto the first tier uses its own string.
                                isFirstTier -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_downgrade_description_first_tier)
                                else -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_downgrade_description)
                            }
                            CampaignStatus.TierFreezeNotification -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_tierfreeze_description)
                            CampaignStatus.FastUpgrade -> when {
                                // A fast upgrade that reaches the last tier reuses the ordinary
                                // upgrade's last-tier string.
                                isLastTier -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_upgrade_description_last_tier)
                                else -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_fastupgrade_description)
                            }
                            CampaignStatus.Maintained -> when {
                                // Only this branch passes tierName as a second format argument.
                                isLastTier -> TextFactory.format(arrayOf(dateStr, tierName), R.string.feature_exd_loyalty_status_maintained_description_last_tier)
                                else -> TextFactory.format(arrayOf(dateStr), R.string.feature_exd_loyalty_status_maintained_description)
                            }
                        }
                    },
                    buttonText = when (type) {
                        // These two statuses get the explore label, matching PopupFunction, which
                        // opens the tiers screen only for them.
                        CampaignStatus.Upgrade,
                        CampaignStatus.FastUpgrade,
                        -> Texts.of(R.string.feature_exd_loyalty_status_explore_new_benefits)

                        CampaignStatus.Maintained,
                        CampaignStatus.DowngradeTier,
                        CampaignStatus.TierFreezeNotification,
                        -> Texts.of(R.string.button_ok)
                    }
                )

                // Keyed on the fragment, remember keeps one PopupFunction across recompositions.
                // The cast narrows the declared () -> Any? to () -> Unit, and type 2 returns Unit.
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = remember(this@PopupContent) {
                    PopupFunction(this@PopupContent, 2)
                } as () -> Unit

                // AccountItem receives the finished model and calls onButtonClick when its button
                // is pressed.
                AccountItem(model, onButtonClick)
            }
        }
    }
}
