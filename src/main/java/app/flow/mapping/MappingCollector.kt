/*
 * A FlowCollector that picks one fixed transformation by its integer mode, casts each incoming
 * value to the type that mode expects, and forwards the result to the downstream collector. Both
 * fields are set once at construction, and no state is kept between emits. Some modes filter
 * rather than map: they drop nulls or false values. Mode 24 flattens an inner flow into
 * downstream. The secondary constructor sets mode 29, which reaches the rounding fallback.
 */
package app.flow.mapping

import account4.AccountModel
import accounts.Accounts
import account5.Profile
import app.accounts2.LoaderState as AccountsLoaderState
import app.compare.SortComparator
import app.core.util.CoreUtils
import app.di.DependencyProvider
import app.di8.TerminalComponent
import app.feed.flow.InstrumentOrderComparator
import app.flow7.TradeScreenViewModel
import app.instrument.MarketCloseCountdown
import app.math.RoundingHelper
import app.pricealert.model.Active
import app.pricealert.model.Deleted
import app.pricealert.model.Executed
import app.pricealert.model.Expired
import app.pricealert.model.PriceAlert
import app.text.toTextConstant
import app.ui.updatescreen.UpdateScreenState
import welrono.WelroNoScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import order.Bounds
import ui.theme2.NessyTheme
import watchlist.settings.WatchListSettings
import app.flow6.LoaderState

// Maps each incoming value according to [mode] and forwards the result to [downstream].
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    // Collector that rounds numeric values (the fallback branch of emit).
    constructor(
        downstream: FlowCollector<Any?>,
        viewModel: TradeScreenViewModel
    ) : this(downstream, 29)

    /**
     * Used by mode 24: suspends until the given flow completes, forwarding each of its values to
     * downstream in order.
     */
    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    /**
     * A value of the wrong type for the current mode fails its cast and throws, and a null
     * reaching a non-nullable cast also throws. Only the modes written with nullable casts
     * tolerate null.
     */
    @Suppress("MagicNumber")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as MainLooperHelper).account)
            1 -> {
                // Builds a label of the form "(min - max)" from the two formatted bounds, and a
                // null Bounds emits DEFAULT_LABEL instead.
                val bounds = value as Bounds?
                downstream.emit(
                    bounds?.let {
                        "(${
                            app.theme5.Formatters.formatPercent(
                                it.min,
                                false
                            )
                        } - ${
                            app.theme5.Formatters.formatPercent(
                                it.max,
                                true
                            )
                        })".toTextConstant()
                    } ?: app.theme5.Labeled.DEFAULT_LABEL
                )
            }
            2 -> {
                // Unlike mode 6, a null component is allowed here and forwards null rather than
                // throwing.
                downstream.emit((value as TerminalComponent?)?.let { DependencyProvider.getAccount(context = it.context) })
            }
            3 -> {
                (value as AccountModel?)?.let {
                    downstream.emit(it)
                }
            }
            4 -> {
                downstream.emit(CoreUtils.excludeCryptoAccounts(accounts = value as List<AccountModel>))
            }
            5 -> {
                downstream.emit(CoreUtils.excludePartnerAccounts(accounts = value as List<AccountModel>))
            }
            6 -> {
                downstream.emit(DependencyProvider.getAccount(context = (value as TerminalComponent).context))
            }
            7 -> {
                (value as List<AccountModel>?)?.take(5)?.let {
                    downstream.emit(it)
                }
            }
            8 -> {
                downstream.emit(Accounts(accountModels = value as List<AccountModel>))
            }
            9 -> {
                (value as MainLooperHelper?)?.let {
                    downstream.emit(it)
                }
            }
            10 -> {
                // Copies the error and the loader flag into the new screen state.
                val loaderState = value as LoaderState
                downstream.emit(
                    UpdateScreenState(
                        loaderState.error,
                        loaderState.isLoaderShown
                    )
                )
            }
            11 -> {
                downstream.emit(NessyTheme(value as UpdateScreenState))
            }
            12 -> {
                // Only the loader flag is read from the incoming state.
                val loaderState = value as AccountsLoaderState
                downstream.emit(
                    WelroNoScreen(
                        2,
                        loaderState.isLoaderShown
                    )
                )
            }
            13 -> {
                downstream.emit(NessyTheme(value as WelroNoScreen))
            }
            14 -> {
                // sortedWith returns a new list, so the incoming list is left unchanged.
                downstream.emit((value as List<Any?>).sortedWith(comparator = SortComparator(21)))
            }
            15 -> {
                // An empty list forwards null.
                downstream.emit((value as List<*>).firstOrNull())
            }
            16 -> {
                // Only true passes through, and false is dropped.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            17 -> {
                // Modes 17 to 20 wrap the same alert in a different status type, chosen by mode,
                // each with an empty string as its second argument.
                downstream.emit(Active(alert = value as PriceAlert, ""))
            }
            18 -> {
                downstream.emit(Deleted(alert = value as PriceAlert, ""))
            }
            19 -> {
                downstream.emit(Executed(alert = value as PriceAlert, ""))
            }
            20 -> {
                downstream.emit(Expired(alert = value as PriceAlert, ""))
            }
            21 -> {
                downstream.emit((value as WatchListSettings?)?.let {
                    // True only for an exact, case-sensitive match of tabName, and null settings
                    // give false.
                    it.tabName == "favorites"
                } ?: false)
            }
            22 -> {
                // Mapping to ids and then to a sorted set removes duplicates and orders them: ids
                // 3, 1, 3 emit {1, 3}.
                downstream.emit(
                    (value as TerminalComponent).connectionProvider
                        .loadAll()
                        .map {
                            it.id
                        }.toSortedSet()
                )
            }
            23 -> {
                downstream.emit(InstrumentOrderComparator(value as List<Any?>, true))
            }
            24 -> {
                // Suspends this emit until the inner flow finishes.
                emitAllFrom(value as Flow<Any?>)
            }
            25 -> {
                // Forwards any non-null value unchanged.
                value?.let {
                    downstream.emit(it)
                }
            }
            26 -> {
                // A null profile or null state both give false.
                downstream.emit((value as Profile?)?.state?.isVerified ?: false)
            }
            27 -> {
                downstream.emit((value as Profile?)?.state?.isEnabled ?: false)
            }
            28 -> {
                // A null countdown forwards null instead of throwing.
                downstream.emit((value as MarketCloseCountdown?)?.countdownText)
            }
            else -> {
                // Reached for every mode above 28. The value is converted to Double before
                // rounding, so an Int 3 is rounded as 3.0.
                downstream.emit(RoundingHelper.round((value as Number).toDouble()))
            }
        }
    }
}
