/*
 * Turns each value from an upstream flow into a result and passes it to a downstream collector.
 * The integer kind picks the transformation, and source holds the helper object that branch uses.
 * The caller must pair kind with a source and an upstream value type that match that branch's
 * casts, or emit throws ClassCastException. Some branches map one value to one result. Others drop
 * values, count a list or map a list. Any kind outside 0 to 10 goes to the performance equity
 * branch.
 */
package app.tabs5

import accounts.Accounts
import accounts2.AccountsListViewModel
import account.details.SwipedState
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.i_2
import app.account6.AccountTransformer
import app.cache.store.SymbolListViewModel
import app.jalnolio.JalnoLioController
import app.di.DependencyProvider
import app.di8.TerminalComponent
import app.entity.LayerEntity
import app.exd.onboarding.ExdOnboardingViewModel
import app.flow24.OrdersFilterViewModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.onboarding.Content
import app.onboarding.Empty
import app.onboarding.ExdVideoOnboardingState
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import app.performance.viewmodel.PerformanceSummaryEquityViewModel
import app.presentation.helpers.UiHelpers
import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.FlowCollector
import app.slider.z_2
import notifications2.NotificationSettingsViewModel
import app.notification5.Owner2
import terminal.layers.LayerRepository

class FlowStepCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Emits true only when the account number equals the configured tutorial_account
                // string. If that key is absent the default is null, so the result is true only if
                // the number is also null.
                val userNumber = DependencyProvider.getAccount((value as TerminalComponent).context).getNumber()
                val tutorialAccount = (source as ConnectionSettings).config.getConfig().getString("tutorial_account", null)
                downstream.emit(userNumber == tutorialAccount)
            }

            1 -> {
                val notifications = value as Owner2
                (source as NotificationSettingsViewModel).getStateHolder()
                downstream.emit(UiHelpers.buildNotificationSettingsState(notifications))
            }

            2 -> {
                val content = (value as ExdVideoOnboardingState).getContent()
                // Null content yields the Empty singleton; otherwise the view model's page factory
                // builds a page, which is wrapped in Content.
                val onboardingContent = if (content != null) Content((source as ExdOnboardingViewModel).getPageFactory().create(content)) else Empty.INSTANCE
                downstream.emit(onboardingContent)
            }

            3 -> {
                val input = (source as OrdersFilterViewModel).getInput()
                var count = 0
                for (order in value as List<Order>) {
                    // A null symbol in the filter input counts every order; otherwise only orders
                    // with an equal symbol are counted.
                    if (input.getSymbol() != null && order.getSymbol() != input.getSymbol()) continue
                    count = count + 1
                    // The count turns negative only after more than Int.MAX_VALUE matches, and
                    // that case is thrown rather than emitted.
                    if (count < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
                downstream.emit(count)
            }

            4 -> {
                // Values pass unchanged only while the controller's reminder flag is set at emit
                // time; otherwise they are dropped.
                if ((source as JalnoLioController)._reminderFlag) {
                    downstream.emit(value)
                }
            }

            5 -> {
                downstream.emit(SwipedState((source as z_2).m(), (value as Number).toInt()))
            }

            6 -> {
                val layers = value as List<LayerEntity>
                val destination = ArrayList<Layer>()
                for (element in layers) {
                    // Entities that the repository maps to null are dropped, so the emitted list
                    // can be shorter than the input while keeping its order.
                    val layer = (source as LayerRepository).mapToLayer(element)
                    if (layer != null) destination.add(layer)
                }

                downstream.emit(destination)
            }

            7 -> {
                downstream.emit((source as AccountTransformer).transform(value as AccountModel))
            }

            8 -> {
                val accounts = value as Accounts
                val platform = (source as AccountsListViewModel).enterOptions.platform
                // Platform.Unknown skips filtering and emits the original Accounts; any other
                // platform keeps only accounts on that platform.
                val filtered = if (platform == Platform.Unknown) accounts else {
                    val filteredList = ArrayList<AccountModel>()
                    for (account in accounts.list) {
                        if (account.platform == platform) {
                            filteredList.add(account)
                        }
                    }
                    Accounts.of(filteredList)
                }

                downstream.emit(filtered)
            }

            9 -> {
                val instrument = value as Instrument
                val languageRepository = (source as SymbolListViewModel).languageRepository.resolveLanguage()
                val forecastText = (source as SymbolListViewModel).repository.getForecast(languageRepository, instrument.getSymbol())
                downstream.emit(forecastText)
            }

            10 -> {
                // Only the first non-null display feature is tested; if it is not an i_2, nothing
                // is emitted, even when a later feature would match.
                val feature = (value as WindowLayoutInfo).displayFeatures.firstOrNull { it != null }
                if (feature is i_2) {
                    downstream.emit(feature)
                }
            }

            else -> {
                // Null results from loadEquityData are skipped, so downstream only receives loaded
                // data.
                val result = (source as PerformanceSummaryEquityViewModel).loadEquityData(value as PerformanceSummaryData)
                if (result != null) {
                    downstream.emit(result)
                }
            }
        }
    }
}
