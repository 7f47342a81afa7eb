/*
 * Describes a composable benefits block whose key defaults to "BenefitsBlock" and which carries an
 * expanded flag and a summary model. Content hands the whole block and the action callback to
 * FeatureBenefitsSection, which draws it.
 */
package ui.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import account.query.FeatureBenefitsSection
import app.ui.content.ComposableBlock
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitsModel as ProfileSummary

data class BenefitsBlock(
    override val key: String = "BenefitsBlock",
    val isExpanded: Boolean,
    val model: ProfileSummary,
) :
    ComposableBlock {

    @Composable
    override fun Content(
        onAction: (Action) -> Unit,
        modifier: Modifier
    ) {
        FeatureBenefitsSection(this, onAction)
    }
}
