/*
 * Turns each incoming flow value into what the downstream collector expects, choosing one branch
 * by the arity fixed at construction. Each branch casts the value to the type it assumes, so a
 * value of the wrong type throws ClassCastException instead of being skipped. Some branches only
 * filter, passing the value on unchanged when it is non-null, non-empty or true and emitting
 * nothing otherwise. Others turn the value into a flag, a label, an event or a looked-up account.
 */
package app.flow7

import app.accounts.AccountMapper
import app.instrument.Quote
import app.items.ItemMappers
import app.items.ItemSequenceStep
import app.numbers.NumberMath
import app.prices.PriceInfo
import app.profitloss.ProfitLossResult
import app.error4.ProfitLossResultLoading
import app.screen.ScreenState
import app.text.NumberFormats
import app.text.UiText
import app.tradingdata.TradingData
import app.tradingevents.TradingDataEvent
import app.tradingstate.TradingDataState
import app.watchlist.WatchList
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.FlowCollector
import rateapp.DefaultTitle
import rateapp.FourStarsTitle
import rateapp.OneStarTitle
import rateapp.RateAppHideSubmitEvent
import rateapp.RateAppShowSubmitEvent
import rateapp.RateAppTitleEvent
import rateapp.ThreeStarsTitle
import rateapp.TwoStarsTitle

/**
 * Collector that maps or filters each value before passing it to [downstream];
 * [arity] selects which operation is applied.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val arity: Int,
) : FlowCollector<Any?> {

    /**
     * The middle argument is ignored; only downstream and arity are kept.
     */
    constructor(downstream: FlowCollector<Any?>, unused: Any?, arity: Int) : this(downstream, arity)

    override suspend fun emit(value: Any?) {
        when (this.arity) {
            0 -> {
                // Any Number is converted to Double first, so Int and Long inputs are accepted.
                downstream.emit(NumberMath.normalize((value as Number).toDouble()))
            }
            1 -> {
                val source = value as j8.o0_2
                val started = j22.d0_2(hv.d_2(source, null, 4), source.b.i)
                val completed = j22.x_2(started, cf.f_2(source, null, 4))
                val parent = source.a
                downstream.emit(j8.w1_2(completed, parent.b, parent.c, h51.e0_2(29, source)))
            }
            2 -> {
                // Only the second element of the pair is forwarded, and a null second element
                // suppresses the emission instead of passing null on.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }
            3 -> {
                val state = value as ScreenState?
                if (state != null) {
                    downstream.emit(state)
                }
            }
            4 -> {
                val flag = value as Boolean?
                if (flag != null) {
                    downstream.emit(flag)
                }
            }
            5, 6, 7 -> {
                // Arities 5 to 7 share one mapping: true only while the result equals the loading
                // object, false for any other result.
                downstream.emit(value as ProfitLossResult == ProfitLossResultLoading)
            }
            8 -> {
                downstream.emit(AccountMapper.getAccount((value as PriceInfo).index))
            }
            // An empty list is dropped and a non-empty one is forwarded as is.
            9, 10, 13, 14, 15, 16, 17, 18 -> {
                if ((value as List<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            11 -> {
                // Only true passes and false is swallowed, while null fails the cast to a non-null
                // type.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            12 -> {
                // Unlike the list filters, this branch always emits, giving false for an empty
                // list.
                downstream.emit((value as List<*>).isNotEmpty())
            }
            19 -> {
                val doubleValue = (value as Number).toDouble()
                // The formatted number is passed as the single format argument of the pips string
                // resource.
                val text = UiText.resource(arrayOf(NumberFormats.format(doubleValue)), R.string.price_alerts_label_pips)
                downstream.emit(text)
            }
            20 -> {
                // A null watch list yields false, because its id is then null and never equals
                // favorites.
                val watchList = value as WatchList?
                downstream.emit(watchList?.id == "favorites")
            }
            21 -> {
                val count = (value as Number).toInt()
                // The range 1 until 5 covers counts 1 through 4, which show the submit action, so
                // 4 shows it and 5 hides it, as do 0 and any negative count.
                val event = if (count in 1 until 5) RateAppShowSubmitEvent else RateAppHideSubmitEvent
                downstream.emit(event)
            }
            22 -> {
                // Ratings 1 to 4 map one to one onto titles, and 0, 5 or any other value gets the
                // default title.
                val title: RateAppTitleEvent = when ((value as Number).toInt()) {
                    1 -> OneStarTitle
                    2 -> TwoStarsTitle
                    3 -> ThreeStarsTitle
                    4 -> FourStarsTitle
                    else -> DefaultTitle
                }
                downstream.emit(title)
            }
            23 -> {
                downstream.emit((value as Quote).price)
            }
            24 -> {
                // The list is wrapped as a sequence and passed through three chained steps built
                // with 15, 16 and 17 before the result is emitted.
                val list = d22.u_2.s(
                    d22.u_2.i(
                        d22.u_2.j(
                            d22.u_2.o((value as List<*>).asSequence(), ItemSequenceStep(15)),
                            ItemSequenceStep(16)
                        ),
                        ItemSequenceStep(17)
                    )
                )
                downstream.emit(list)
            }
            25 -> {
                downstream.emit(ItemMappers.mapItems(value as List<*>))
            }
            26 -> {
                downstream.emit(ItemMappers.mapGroups(value as List<*>))
            }
            27 -> {
                downstream.emit(TradingDataState(value as TradingData))
            }
            28 -> {
                downstream.emit(TradingDataEvent(value as TradingDataState))
            }
            else -> {
                // Any arity above 28 or below 0 lands here and does the same lookup as arity 8,
                // but emits only the account id.
                downstream.emit(AccountMapper.getAccount((value as PriceInfo).index).id)
            }
        }
    }
}
