/*
 * Holds the top bar model, the trading mode renderers, three alert or warning renderers, a list of
 * account parameter renderers and the main button for the account settings screen. The model draws
 * itself by handing the whole object to AccountScreenContent.
 */
package account.type

import account.query.AccountScreenContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import topbar.TopBarModel
import ui.checkable.ComposableRenderer

data class SettingsScreenModel(
    val topBar: TopBarModel,
    val tradingModeSwitcher: ComposableRenderer,
    val tradingModeDescription: ComposableRenderer,
    val miralioAccountUnavailableAlertModel: ComposableRenderer,
    val standardCentAccountTypeWarningModel: ComposableRenderer,
    val maxAccountsLimitForJordanLegalEntityAlert: ComposableRenderer,
    val accountParameters: List<ComposableRenderer>,
    val mainButton: ArcRelativeSegment,
) : ComposableRenderer {
    /**
     * Passes this model as the state, so one object both carries the screen data and draws it;
     * onAction carries user actions back out.
     */
    @Composable
    override fun Content(onAction: (Action) -> Unit, modifier: Modifier) = AccountScreenContent(
        state = this,
        onAction = onAction,
    )
}
