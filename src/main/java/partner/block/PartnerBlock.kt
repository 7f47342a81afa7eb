/*
 * Composable block for the partner section. Content renders it by passing the whole block and the
 * action callback to ReferralSection.
 */
package partner.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.ReferralSection
import app.ui.content.ComposableBlock

data class PartnerBlock(
    override val key: String = "PartnerBlock",
    val uiModel: PartnerState?,
    val partnerUiOption: List<PartnerUiOption>,
) : ComposableBlock {

    @Composable
    override fun Content(onAction: (ReferralsTabUiAction) -> Unit, modifier: Modifier) =
        ReferralSection(block = this@PartnerBlock, onAction)
}
