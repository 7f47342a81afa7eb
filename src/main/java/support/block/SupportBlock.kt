/*
 * Describes a support section as a composable block whose rendering is handed to
 * AppUiUtils.ProfileActions together with the action callback. Equality covers the key, three
 * visibility flags, the legal-documents subtitle and the maintenance destination. hashCode and
 * toString also include two fixed true values for rate-app and update-app visibility, which are
 * not fields, so they never make two instances differ.
 */
package support.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation7.FragmentDestination
import app.reflect.AppUiUtils
import app.ui.content.ComposableBlock

class SupportBlock(
    override val key: String,
    val isHelpCenterVisible: Boolean,
    val isOpenTicketVisible: Boolean,
    val isFeatureSuggestEnabled: Boolean,
    val legalDocumentsSubtitle: String,
    val maintenanceModel: FragmentDestination,
) : ComposableBlock {

    @Composable
    override fun renderContent(onAction: (Any) -> Unit, modifier: Modifier) {
        // The block itself is passed along, so the callee reads its flags and fields directly.
        AppUiUtils.ProfileActions(block = this, onAction = onAction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportBlock) return false

        // Every constructor field takes part, matching the fields hashCode mixes, so equal
        // instances hash equally.
        if (key != other.key) return false
        if (isHelpCenterVisible != other.isHelpCenterVisible) return false
        if (isOpenTicketVisible != other.isOpenTicketVisible) return false
        if (isFeatureSuggestEnabled != other.isFeatureSuggestEnabled) return false
        if (legalDocumentsSubtitle != other.legalDocumentsSubtitle) return false
        if (maintenanceModel != other.maintenanceModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and the two constant entries
        // sit between the flags and the subtitle, in the same order toString prints them.
        var result = key.hashCode()
        result = 31 * result + isHelpCenterVisible.hashCode()
        result = 31 * result + isOpenTicketVisible.hashCode()
        result = 31 * result + isFeatureSuggestEnabled.hashCode()
        // Rate-app and update-app visibility are always true
        result = 31 * result + true.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + legalDocumentsSubtitle.hashCode()
        result = 31 * result + maintenanceModel.hashCode()
        return result
    }

    override fun toString(): String {
        // The rate-app and update-app entries are printed as literal true.
        return "SupportBlock(key=$key, isHelpCenterVisible=$isHelpCenterVisible, " +
            "isOpenTicketVisible=$isOpenTicketVisible, isFeatureSuggestEnabled=$isFeatureSuggestEnabled, " +
            "isRateAppVisible=true, isUpdateAppVisible=true, legalDocumentsSubtitle=$legalDocumentsSubtitle, " +
            "maintenanceModel=$maintenanceModel)"
    }
}
