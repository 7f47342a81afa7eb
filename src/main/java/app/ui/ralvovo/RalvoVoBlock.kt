/*
 * A data block that draws itself by handing the whole block and the action callback to
 * ProfileDetailsSection.
 */
package app.ui.ralvovo

import androidx.compose.runtime.Composable
import app.ui.common.ProfileDetailsSection
import app.ui.content.ComposableBlock
import t1.Modifier2

data class RalvoVoBlock(
    override val key: String,
    val title: Int,
    val investmentWalletAmount: String?,
    val performanceFeeWalletAmount: String?,
    val options: List<Any?>
) : ComposableBlock {
    @Composable
    override fun renderContent(
        onAction: (Any?) -> Unit, modifier: Modifier2
    ) {
        // Passing this gives the section the title, both wallet amounts and the options at once.
        ProfileDetailsSection(
            section = this,
            onAction = onAction
        )
    }

}
