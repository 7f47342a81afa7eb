/*
 * Backs the leverage change screen for one account and one chosen leverage. Its state flows start
 * from fixed screen states, while the selection and submit states are derived from the chosen
 * leverage at construction. After a change, showLeverageChangedAlert shows a success notification
 * naming the new value, and trackLeverageChanged sends an analytics event with the value and
 * whether it is custom.
 */
package app.leverage2

import account4.AccountModel
import account4.Leverage
import account4.LeverageType
import alert.notification.AlertNotifier
import alert2.AlertNotificationModel
import analytics4.Event
import androidx.lifecycle.ViewModel
import app.alerts.SuccessStyle
import app.analytics12.AnalyticsHolder
import app.auth.InstrumentValidator
import app.common.events.FlowSourceAdapter
import app.flow13.CoroutineDispatchers
import app.leverage.tag.LeverageRouter
import app.model3.Options
import app.providers.AccountProvider
import app.providers.DefaultProvider
import app.providers.EmptyState
import app.providers.InfoState
import app.providers.PredefinedLeverage
import app.providers.ScreenProvider
import app.providers.SettingsProvider
import app.theme5.Formatters
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow
import leverage.LeverageGateway
import text.Texts

class LeverageViewModel(
    private val accountModel: AccountModel,
    private val selectedLeverage: Leverage,
    private val options: Options,
    private val leveragesInteractor: LeverageGateway,
    private val router: LeverageRouter,
    private val dispatchers: CoroutineDispatchers,
    private val alertNotification: AlertNotifier,
    private val errorAlertFactory: InstrumentValidator,
    private val evriRixAnalytics: AnalyticsHolder,
) : ViewModel() {

    val infoState = MutableStateFlow(InfoState)

    val warningState = MutableStateFlow(ScreenProvider)

    val confirmState = MutableStateFlow(DefaultProvider)

    /**
     * A special leverage value starts with the empty selection; any other value shows its
     * formatted text.
     */
    val selectionState = MutableStateFlow(
        with(selectedLeverage) {
            if (isSpecialValue()) EmptyState
            else PredefinedLeverage(
                selectedLeverage = Formatters.leverageText(value)
            )
        }
    )

    /**
     * Hedge-level leverage gets one submit state and every other level the other; the choice is
     * made once, at construction, and does not follow later changes.
     */
    private val submitState = MutableStateFlow(
        when (selectedLeverage.level) {
            LeverageType.LEVERAGE_TO_HEDGE -> SettingsProvider
            else -> AccountProvider
        }
    )

    private val events = FlowSourceAdapter()

    fun showLeverageChangedAlert() {
        // Special values are shown with the unlimited text instead of a formatted number, placed
        // in the same subtitle string as regular values.
        val subtitle = if (selectedLeverage.isSpecialValue()) {
            Texts.fromRes(
                R.string.change_leverage_notification_subtitle,
                Texts.fromRes(R.string.leverages_view_text_value_unlimited)
            )
        } else {
            Texts.fromRes(
                R.string.change_leverage_notification_subtitle,
                Texts.fromString(Formatters.leverageText(selectedLeverage.value))
            )
        }
        val alert = AlertNotificationModel(
            style = SuccessStyle(),
            subtitle = subtitle,
            title = Texts.fromRes(R.string.change_leverage_notification_title)
        )
        alertNotification.show(alert)
    }

    fun trackLeverageChanged() {
        // The reported value comes from the account's current selection for this leverage, not
        // directly from selectedLeverage.
        val leverages = accountModel.leveragesFor(selectedLeverage)
        val leverage = leverages.selected
        val value = leverage.value
        // A leverage counts as custom when it is not one of the offered values
        val isCustom = !leverages.available.any { it.value == value }
        // Both parameters are sent as strings, with custom as "true" or "false" in lower case.
        evriRixAnalytics.analytics.onParams(
            Event(
                "leverage_changed",
                mapOf(
                    "leverage" to value.toString(),
                    "custom" to isCustom.toString().lowercase()
                )
            )
        )
    }

}
