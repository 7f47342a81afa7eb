// The base class and the result helpers are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines5

import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.actions.ActionDispatcher
import app.benefits.data.BenefitItem
import app.benefits.databinding.FragmentSwapFreeBenefitBinding
import app.benefits.swapfree.SwapFreeStatus
import app.benefits.ui.BenefitDetails
import app.benefits.ui.BenefitUiItem
import app.chart.state.ChartCommand
import app.chart.actions.ChartMessageAction
import crosshair.CrossHairData
import app.chart.messages.ChartMessage
import app.ui.state.ChartType
import app.chart.web.ChartBridge
import app.charts.render.ChartRenderer
import app.charts.settings.ChartSettings
import app.common.combineContext
import app.common.navigate
import app.dates.millisUntil
import app.deeplink.DeepLinkViewModel
import app.deeplink.events.DeepLinkPayload
import app.deeplinks.DeepLinkEvent
import app.deeplinks.DeepLinkOpened
import app.dispatchers.DispatcherProvider
import app.features.FeatureLauncher
import app.features.toggles.FeatureToggle
import app.flows.collectWithLifecycle
import app.functions.FunctionGroup
import app.hierarchy.HierarchyLoader
import app.home.HomeTab
import app.home.HomeTabsHandler
import app.input.InputViewModel
import app.input.model.InputText
import app.instrument.CentsUnit
import app.instrument.ContractUnitConstants
import app.instrument.CustomUnit
import app.instrument.MarketQuote
import app.instrument.PriceSide
import app.instrument.QuoteSide
import app.instrument.databinding.FragmentInstrumentShortBinding
import app.instrument.resolveContractUnit
import app.instrument.spec.InstrumentSpecState
import app.instrument.spec.timer.MarketCountdownBranch
import app.instrument.summary.InstrumentShortItem
import app.leverage.adapter.LeveragesAdapter
import app.leverage.databinding.FragmentEvriRixBinding
import app.listeners.ClickListenerGroup
import app.liveness.LivenessPopupHandler
import app.market.nextChangeTime
import com.miralio.navigation.api.FeatureTag
import app.navigation.Destinations
import app.navigation.NavigationHandler
import app.navigation.NavigationState
import app.navigator.Navigator
import app.ui.binding3.FragmentGroupNewsBinding
import app.notifications.adapter.NotificationsAdapter
import app.notifications.databinding.FragmentNotificationsBinding
import app.order.inputs.bindPriceInput
import app.order.inputs.bindTargetInput
import fieldstate.OrderParamsState
import app.orders.OrderPriceViewModel
import app.orders.errors.ConnectionLostException
import app.orders.errors.PriceNotFoundException
import app.orders.prices.isMarketPrice
import app.orders.quote.QuoteResult
import app.orders.quote.QuoteResultClosed
import app.orders.quote.QuoteResultFailed
import app.orders.quote.QuoteResultReady
import app.orders.ui.PriceClosedState
import app.orders.ui.PriceErrorState
import app.orders.ui.PriceHint
import app.orders.ui.PriceReadyState
import app.orders.ui.PriceStates
import app.orders.ui.PriceUnavailableState
import app.password.PasswordViewModel
import app.password.rules.PasswordViolation
import app.password.ui.RuleStatus
import app.pricing.pickOppositePrice
import app.quotes.QuoteCoroutineBranch
import app.quotes.QuoteUpdate
import app.quotes.QuoteViewModel
import app.recommendations.Recommendation
import app.recommendations.ui.RecommendationsViewModel
import app.refresh.RefreshState
import app.relay.StateRelay
import app.state.RefreshStateHolder
import app.cymenex.databinding.FragmentVellaToBinding
import app.terminal.databinding.FragmentCrossHairBinding
import app.terminal.databinding.FragmentInstrumentSpecBinding
import app.terminal.databinding.FragmentOrderParamsBinding
import app.ui.kit.setGone
import app.ui.kit.setVisible
import app.ui.kit.setVisibleOrGone
import app.ui.textstyle.StringResourceText
import app.ui.textstyle.TextResource
import app.ui.textstyle.changeColor
import app.ui.textstyle.decimalFormat
import app.ui.textstyle.formatAmount
import app.ui.textstyle.formatNumber
import app.ui.textstyle.getColorFromAttr
import app.ui.textstyle.getThemeColor
import app.uistate.UiState
import app.uistate.UiStateData
import app.uistate.UiStateError
import app.uistate.UiStateLoading

import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import com.miralio.news.presentation.group.GroupNewsFragment

import java.util.Date
import java.util.concurrent.Callable

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Suspend lambda shared by several collectors; [branch] selects the body that runs.
 */
class CoroutineBranch(
	var arg: Any?,
	val owner: Any?,
	completion: Continuation<Any?>?,
	val branch: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Secondary constructor for branches that capture a single object. arg starts null and create
	 * fills it with the value the lambda receives. Branches that capture two objects use the
	 * primary constructor and put the second object in arg.
	 */
	constructor(owner: Any?, completion: Continuation<Any?>?, branch: Int) : this(null, owner, completion, branch)

	/**
	 * Builds a fresh instance for one run. It keeps owner and branch and casts owner to the type
	 * that branch expects, so a wrong owner type fails here with a ClassCastException. Any branch
	 * number other than 0 to 28 falls through to the last case and is rebuilt as branch 29. Most
	 * branches store the incoming value as arg. Branches 11, 14, 15, 22, 23 and 28 instead copy
	 * this instance's arg and owner and drop the value.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		when (branch) {
			// The value is assigned through also after construction, because this constructor
			// leaves arg null.
			0 -> CoroutineBranch(owner as GroupNewsFragment?, completion as Continuation<Any?>, 0).also { it.arg = value }
			1 -> CoroutineBranch(owner as io.sentry.internal.debugmeta.c_2?, completion as Continuation<Any?>, 1).also { it.arg = value }
			2 -> CoroutineBranch(owner as CrossHairFragment?, completion as Continuation<Any?>, 2).also { it.arg = value }
			3 -> CoroutineBranch(owner as ChartBridge?, completion as Continuation<Any?>, 3).also { it.arg = value }
			4 -> CoroutineBranch(owner as PriceSide?, completion as Continuation<Any?>, 4).also { it.arg = value }
			5 -> CoroutineBranch(owner as QuoteViewModel?, completion as Continuation<Any?>, 5).also { it.arg = value }
			6 -> CoroutineBranch(owner as OrderPriceViewModel?, completion as Continuation<Any?>, 6).also { it.arg = value }
			7 -> CoroutineBranch(owner as Map<*, *>?, completion as Continuation<Any?>, 7).also { it.arg = value }
			8 -> CoroutineBranch(owner as EvriRixFragment?, completion as Continuation<Any?>, 8).also { it.arg = value }
			9 -> CoroutineBranch(owner as StateRelay?, completion as Continuation<Any?>, 9).also { it.arg = value }
			10 -> CoroutineBranch(owner as NotificationsFragment?, completion as Continuation<Any?>, 10).also { it.arg = value }
			// Both captured objects move to the copy: the PasswordViewModel stays in arg and the
			// password string in owner. The scope passed in as value is not kept.
			11 -> CoroutineBranch(arg as PasswordViewModel?, owner as String?, completion as Continuation<Any?>, 11)
			12 -> CoroutineBranch(owner as RecommendationsViewModel?, completion as Continuation<Any?>, 12).also { it.arg = value }
			13 -> CoroutineBranch(owner as InputViewModel?, completion as Continuation<Any?>, 13).also { it.arg = value }
			// The LivenessPopupHandler stays in arg and the popup JSON string in owner. The scope
			// value is not stored.
			14 -> CoroutineBranch(arg as LivenessPopupHandler?, owner as String?, completion as Continuation<Any?>, 14)
			// The DeepLinkEvent stays in arg and the HomeTabsHandler in owner. The list passed in
			// is discarded.
			15 -> CoroutineBranch(arg as DeepLinkEvent?, owner as HomeTabsHandler?, completion as Continuation<Any?>, 15)
			16 -> CoroutineBranch(owner as RefreshStateHolder?, completion as Continuation<Any?>, 16).also { it.arg = value }
			17 -> CoroutineBranch(owner as VellaToFragment?, completion as Continuation<Any?>, 17).also { it.arg = value }
			18 -> CoroutineBranch(owner as ActionDispatcher?, completion as Continuation<Any?>, 18).also { it.arg = value }
			19 -> CoroutineBranch(owner as InstrumentSpecFragment?, completion as Continuation<Any?>, 19).also { it.arg = value }
			20 -> CoroutineBranch(owner as OrderParamsFragment?, completion as Continuation<Any?>, 20).also { it.arg = value }
			21 -> CoroutineBranch(owner as InstrumentShortFragment?, completion as Continuation<Any?>, 21).also { it.arg = value }
			// The Callable stays in arg and the object that branch 22 resumes stays in owner, cast
			// with a star projection.
			22 -> CoroutineBranch(arg as Callable<*>?, owner as g22.m_2<*>?, completion as Continuation<Any?>, 22)
			// The FeatureLauncher stays in arg and the FeatureTag to open stays in owner. The list
			// value is not used.
			23 -> CoroutineBranch(arg as FeatureLauncher?, owner as FeatureTag?, completion as Continuation<Any?>, 23)
			24 -> CoroutineBranch(owner as BaseBenefitFragment?, completion as Continuation<Any?>, 24).also { it.arg = value }
			25 -> CoroutineBranch(owner as SwapFreeBenefitFragment?, completion as Continuation<Any?>, 25).also { it.arg = value }
			26 -> CoroutineBranch(owner as ChartRenderer?, completion as Continuation<Any?>, 26).also { it.arg = value }
			27 -> CoroutineBranch(owner as DeepLinkViewModel?, completion as Continuation<Any?>, 27).also { it.arg = value }
			// The raw JSON string stays in arg and the DeepLinkViewModel in owner. This is the
			// shape of the instance that branch 27 builds and launches.
			28 -> CoroutineBranch(arg as String?, owner as DeepLinkViewModel?, completion as Continuation<Any?>, 28)
			else -> CoroutineBranch(owner as HierarchyLoader?, completion as Continuation<Any?>, 29).also { it.arg = value }
		}

	/**
	 * Entry point that collectors call with each emitted value and their continuation. It casts
	 * the value to the branch's input type, makes a new instance through create, and runs its body
	 * at once with a successful Unit result. No body suspends, so the return is the body's own
	 * value: Unit for most branches, a price for branch 4 and a BenefitUiItem for branch 7.
	 */
	override fun invoke(value: Any?, completion: Any?): Any? =
		when (branch) {
			// The cast only checks the value's type. A non-null value of another type throws
			// ClassCastException before create runs; null passes.
			0 -> (create(value as UiState?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			1 -> (create(value as NavigationState?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			2 -> (create(value as CrossHairData?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			3 -> (create(value as ChartCommand?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			4 -> (create(value as MarketQuote?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			5 -> (create(value as QuoteUpdate?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			6 -> (create(value as Pair<*, *>?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			7 -> (create(value as BenefitItem?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			8 -> (create(value as List<*>?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			9 -> (create(value as UiState?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			10 -> (create(value as List<*>?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			// For the scope-receiving branches the scope is only type-checked here. create then
			// drops it and works from the objects already captured.
			11 -> (create(value as CoroutineScope?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			12 -> (create(value as Recommendation?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			13 -> (create(value as InputText?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			14 -> (create(value as CoroutineScope?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			15 -> (create(value as List<*>?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			16 -> (create(value as RefreshState?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			17 -> (create(value as UiState?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			18 -> (create(value as ChartMessage?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			19 -> (create(value as InstrumentSpecState?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			20 -> (create(value as OrderParamsState?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			21 -> (create(value as InstrumentShortItem?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			22 -> (create(value as CoroutineScope?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			23 -> (create(value as List<*>?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			24 -> (create(value as j8.n_2?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			25 -> (create(value as SwapFreeStatus?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			26 -> (create(value as ChartSettings?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			27 -> (create(value as DeepLinkPayload?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			28 -> (create(value as CoroutineScope?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
			else -> (create(value as List<*>?, completion as Continuation<*>) as CoroutineBranch).invokeSuspend(Result.success(Unit))
		}

	/**
	 * Runs the body selected by branch and never returns COROUTINE_SUSPENDED, so every call
	 * finishes in one step. Each body rethrows a failed resume result first, then reads its input
	 * from arg and the object it acts on from owner.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		// owner is read once into target, and each branch casts it to its own type.
		val target = owner
		when (branch) {
			0 -> {
				val latestNews = arg as UiState?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				// throwOnFailure rethrows the exception carried by a failed result. Nothing below
				// runs in that case.
				result.throwOnFailure()
				// Only a data state stops the pull-to-refresh spinner. Loading, error and null
				// states leave it as it is.
				if (latestNews is UiStateData) {
					((target as GroupNewsFragment).requireBinding() as FragmentGroupNewsBinding).refreshLayout.isRefreshing = false
				}
				return Unit
			}

			1 -> {
				// The state, null included, is handed unfiltered to the NavigationHandler reached
				// through the owner.
				val state = arg as NavigationState?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				((target as io.sentry.internal.debugmeta.c_2).e as NavigationHandler).handle(state)
				return Unit
			}

			2 -> {
				val data = arg as CrossHairData?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as CrossHairFragment
				val date = this_.dateTimeFormat
				val layoutCandleView = (this_.requireBinding() as FragmentCrossHairBinding).candleInfo.layoutCandleView as ConstraintLayout
				// The two panels exclude each other. With data, the line panel shows for
				// ChartType.LINE and the candle panel for every other type. With null data both
				// are gone and nothing else is updated.
				layoutCandleView.setVisibleOrGone(data != null && data.chartType != ChartType.LINE)
				val layoutCandleLineView = (this_.requireBinding() as FragmentCrossHairBinding).candleLineInfo.layoutCandleLineView as LinearLayout
				layoutCandleLineView.setVisibleOrGone(data != null && data.chartType == ChartType.LINE)
				if (data != null) {
					val isHmrCandle = data.isHmr
					val candle = data.candle
					// A single formatter built from the crosshair data serves every price and the
					// difference, so all these fields share one formatting.
					val priceFormatter = FunctionGroup(25, data)
					val highView = (this_.requireBinding() as FragmentCrossHairBinding).candleInfo.highView
					val high = candle.high
					val open = candle.open
					highView.text = priceFormatter.invoke(high) as CharSequence
					((this_.requireBinding() as FragmentCrossHairBinding).candleInfo.lowView as TextView).text =
						priceFormatter.invoke(candle.low) as CharSequence
					((this_.requireBinding() as FragmentCrossHairBinding).candleInfo.openView as TextView).text =
						priceFormatter.invoke(open) as CharSequence
					(this_.requireBinding() as FragmentCrossHairBinding).candleInfo.closeView.text =
						priceFormatter.invoke(candle.close) as CharSequence

					((this_.requireBinding() as FragmentCrossHairBinding).candleLineInfo.closeView as TextView).text =
						priceFormatter.invoke(candle.close) as CharSequence

					// candle.time goes to Date as epoch milliseconds, and both panels receive the
					// same formatted date.
					val date1 = Date(candle.time)
					(this_.requireBinding() as FragmentCrossHairBinding).candleInfo.dateView.text = date.format(date1)
					((this_.requireBinding() as FragmentCrossHairBinding).candleLineInfo.dateView as TextView).text = date.format(date1)
					val close = candle.close
					// The change runs from open to close, and the percent is taken relative to
					// close. With open 1.10 and close 1.21 the difference is 0.11 and the percent
					// is 0.11 / 1.21 * 100 = 9.09, giving the text "<formatted 0.11> (9.09%)".
					// String.format uses the default locale, so the decimal separator can vary.
					val fullDiff = close - open
					val diff = priceFormatter.invoke(fullDiff)
					val percent = String.format("%.2f", fullDiff / close * 100)
					val priceDiffStr = "$diff ($percent%)"
					// A zero change counts with the rises and takes the success colour. Only a
					// negative difference turns both change views white.
					if (fullDiff >= 0.0f) {
						(this_.requireBinding() as FragmentCrossHairBinding).candleInfo.changeView.setTextColor(
							this_.requireContext().getColorFromAttr(R.attr.successColor)
						)
						((this_.requireBinding() as FragmentCrossHairBinding).candleLineInfo.changeView as TextView).setTextColor(
							this_.requireContext().getColorFromAttr(R.attr.successColor)
						)
					} else {
						(this_.requireBinding() as FragmentCrossHairBinding).candleInfo.changeView.setTextColor(
							ContextCompat.getColor(this_.requireContext(), R.color.white)
						)
						((this_.requireBinding() as FragmentCrossHairBinding).candleLineInfo.changeView as TextView).setTextColor(
							ContextCompat.getColor(this_.requireContext(), R.color.white)
						)
					}
					((this_.requireBinding() as FragmentCrossHairBinding).candleInfo.hmrView as ImageView).isVisible = isHmrCandle
					((this_.requireBinding() as FragmentCrossHairBinding).candleLineInfo.hmrView as ImageView).isVisible = isHmrCandle
					(this_.requireBinding() as FragmentCrossHairBinding).candleInfo.changeView.text = priceDiffStr
					((this_.requireBinding() as FragmentCrossHairBinding).candleLineInfo.changeView as TextView).text = priceDiffStr
				}
				return Unit
			}

			3 -> {
				val bridge = target as ChartBridge
				val command = arg as ChartCommand
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				try {
					// The command payload is sent across the bridge. Any Throwable from the send
					// is logged and not rethrown, so a single failing command does not end the
					// collection feeding this branch.
					bridge.miraRio.send(command.payload)
				} catch (err: Throwable) {
					bridge.logger().error(err)
				}
				return Unit
			}

			4 -> {
				val state = arg as MarketQuote
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				// The price chosen by pickOppositePrice for this side is returned instead of Unit,
				// so this branch serves as a mapping step. A null quote fails the cast to
				// MarketQuote.
				val price = pickOppositePrice(state, target as PriceSide)
				return price
			}

			5 -> {
				val quote = arg as QuoteUpdate
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as QuoteViewModel
				// The three fields are set one after another from the same update: price, then
				// percent, then absolute change. Observers can see them change separately.
				this_.price.set(quote.price)
				this_.changePercent.set(quote.changePercent)
				this_.change.set(quote.change)
				return Unit
			}

			6 -> {
				val input = arg as Pair<*, *>
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as OrderPriceViewModel
				val quote = input.first as QuoteResult
				// The pair must hold a QuoteResult first and a Boolean second. Any other shape
				// fails these casts.
				val isNewEngineDealsEnabled = input.second as Boolean
				val symbolName = quote.symbol()
				val priceState = this_.priceState
				val newValue = if (quote is QuoteResultReady) {
					// Side ordinal 0 reads primaryPrice and ordinal 1 reads secondaryPrice. Any
					// other ordinal throws NoWhenBranchMatchedException.
					val ordinal = this_.side().ordinal
					var limitPrice = if (ordinal != 0) {
						if (ordinal != 1) {
							throw NoWhenBranchMatchedException()
						}
						quote.secondaryPrice
					} else {
						quote.primaryPrice
					}
					// A missing price and one that isMarketPrice accepts are treated alike, and
					// both end as PriceUnavailableState.
					if (limitPrice == null || isMarketPrice(limitPrice)) {
						limitPrice = null
					}
					if (limitPrice != null) {
						// The hint is considered only when settings.kind is not 0.
						val showHint = when (this_.settings.kind) {
							0 -> false
							else -> true
						}
						// A hint is attached only when hints are on and the level is not 100. With
						// kind 1 and level 80 the state carries PriceHint(80); with level 100 it
						// carries null.
						val limitExpirationTime = if (showHint && limitPrice.level() != 100) PriceHint(limitPrice.level()) else null
						PriceReadyState(symbolName, limitPrice, limitExpirationTime, isNewEngineDealsEnabled)
					} else {
						PriceUnavailableState(symbolName)
					}
				} else if (quote is QuoteResultFailed) {
					val error = quote.error
					// Failures map by error type. A lost connection gives the shared
					// CONNECTION_LOST state, a missing price gives the unavailable state, and any
					// other error gives PriceErrorState.
					if (error is ConnectionLostException) {
						PriceStates.CONNECTION_LOST
					} else if (error is PriceNotFoundException) {
						PriceUnavailableState(symbolName)
					} else {
						PriceErrorState(symbolName)
					}
				} else {
					// QuoteResult is handled as Ready, Failed or Closed. Any other subtype throws
					// here.
					if (quote !is QuoteResultClosed) {
						throw NoWhenBranchMatchedException()
					}
					PriceClosedState(symbolName)
				}
				// Exactly one state is published per emitted pair, after the checks above have
				// chosen it.
				priceState.value = newValue
				return Unit
			}

			7 -> {
				val uiItem = arg as BenefitItem
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				// The key is the item's id converted to a string, so the map's keys must use that
				// string form. A missing key gives null details, and the BenefitUiItem is still
				// built and returned instead of Unit.
				val details = (target as Map<*, *>)[uiItem.id().toString()] as BenefitDetails?
				return BenefitUiItem(uiItem, details)
			}

			8 -> {
				val leverageUiItem = arg as List<*>
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as EvriRixFragment
				val leveragesContent = (this_.requireBinding() as FragmentEvriRixBinding).leveragesContent
				val threadPool = this_.threadPool
				// The adapter is created on the first emission only and set as both listAdapter
				// and the view's adapter. Later lists reuse it along with its threadPool and click
				// callbacks.
				if (leveragesContent.listAdapter == null) {
					val adapter = LeveragesAdapter(threadPool, leveragesContent.onLeverageClick, leveragesContent.onLeverageInfoClick)
					leveragesContent.listAdapter = adapter
					leveragesContent.adapter = adapter
				}
				// Each list goes to whatever adapter listAdapter holds, through a safe call.
				leveragesContent.listAdapter?.E(leverageUiItem)
				return Unit
			}

			9 -> {
				val item = arg as UiState?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as StateRelay
				// Every state, null included, is posted to the bus unchanged.
				this_.bus.states.post(item)
				return Unit
			}

			10 -> {
				val items = arg as List<*>
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as NotificationsFragment

				val rvList = (this_.requireBinding() as FragmentNotificationsBinding).notificationsList
				val threadPool = this_.threadPool
				// On the first list an adapter is built with the fragment's threadPool and click
				// callback and stored in both listAdapter and adapter.
				if (rvList.adapter == null) {
					val adapter = NotificationsAdapter(threadPool, rvList.onNotificationClick)
					rvList.listAdapter = adapter
					rvList.adapter = adapter
				}
				// Later lists go to the stored listAdapter, which is skipped if it is null.
				rvList.listAdapter?.E(items)
				return Unit
			}

			11 -> {
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val it = arg as PasswordViewModel
				// Here owner holds the password text and arg the view model, the reverse of most
				// branches.
				val password = target as String
				it.password = password
				// One violation set drives all outputs, and an empty set marks the password valid.
				val violations = it.validator.validate(password)
				it.isValid.value = violations.isEmpty()
				// Length is NEUTRAL when the password is either too short or too long, and SUCCESS
				// otherwise.
				it.lengthStatus.value =
					if (violations.contains(PasswordViolation.SHORTER_THAN_MIN_LENGTH) || violations.contains(
							PasswordViolation.LONGER_THAN_MAX_LENGTH
						)
					) {
						RuleStatus.NEUTRAL
					} else {
						RuleStatus.SUCCESS
					}
				// Case needs both lower and upper case letters. Missing either one gives NEUTRAL.
				it.caseStatus.value =
					if (!violations.contains(PasswordViolation.NO_LOWER_CASE_LETTERS) && !violations.contains(
							PasswordViolation.NO_UPPER_CASE_LETTERS
						)
					) {
						RuleStatus.SUCCESS
					} else {
						RuleStatus.NEUTRAL
					}
				// The checks run in order and the first match wins, so forbidden symbols give
				// ERROR even when other rules also fail. Take "abc" reported as too short, without
				// upper case and without digits: length is NEUTRAL, case is NEUTRAL, complexity is
				// NEUTRAL and isValid is false.
				it.complexityStatus.value =
					when {
						violations.contains(PasswordViolation.FORBIDDEN_SYMBOLS) -> RuleStatus.ERROR
						violations.contains(PasswordViolation.NO_DIGITS) -> RuleStatus.NEUTRAL
						violations.contains(PasswordViolation.NO_SPECIAL_SYMBOLS) -> RuleStatus.NEUTRAL
						// Missing only one letter case leaves complexity alone. Both cases must be
						// missing for this rule to give NEUTRAL.
						violations.contains(PasswordViolation.NO_LOWER_CASE_LETTERS) && violations.contains(
							PasswordViolation.NO_UPPER_CASE_LETTERS
						) -> RuleStatus.NEUTRAL
						else -> RuleStatus.SUCCESS
					}
				// The character count is posted as text, for example "3" for "abc".
				it.lengthText.post(password.length.toString())
				return Unit
			}

			12 -> {
				val latestRecommendation = arg as Recommendation?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as RecommendationsViewModel
				// A null recommendation is passed to onRecommendation as well.
				this_.onRecommendation(latestRecommendation)
				return Unit
			}

			13 -> {
				val text = arg as InputText?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val it = target as InputViewModel
				// The text is posted unchanged, null included.
				it.text.post(text)
				return Unit
			}

			14 -> {
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val dialogManager = (arg as LivenessPopupHandler).dialogManager
				// The "LIVENESS_FLOW" tag prevents stacked dialogs. While a dialog with that tag
				// is showing, new requests are dropped.
				if (!dialogManager.isShowing("LIVENESS_FLOW")) {
					val popupJson = target as String
					val fragment = LivenessDialogFragment()
					// The popup JSON reaches the dialog through its arguments under the key
					// "popupJson".
					fragment.arguments = bundleOf("popupJson" to popupJson)
					dialogManager.show(fragment, "LIVENESS_FLOW")
				}
				return Unit
			}

			15 -> {
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val event = arg as DeepLinkEvent?
				if (event is DeepLinkOpened) {
					val it = target as HomeTabsHandler
					// The "tab" parameter must equal a HomeTab name exactly, case included.
					// "CHARTS" opens charts, while "charts", an unknown name or a missing
					// parameter leaves the tab unchanged.
					val tabName = event.params["tab"]?.toString()
					val currentTab = if (tabName != null) {
						HomeTab.entries.firstOrNull { tab -> tab.name == tabName }
					} else {
						null
					}
					val tabNavigator = it.tabNavigator
					// Only TRADE, CHARTS and BENEFITS navigate. Any other tab falls to the no-op.
					when (currentTab) {
						HomeTab.TRADE -> tabNavigator.openTrade()
						HomeTab.CHARTS -> tabNavigator.openCharts()
						HomeTab.BENEFITS -> tabNavigator.openBenefits()
						else -> Unit
					}
				}
				return Unit
			}

			16 -> {
				val state = arg as RefreshState
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				// The holder's state is cast to a MutableStateFlow so it can be written here.
				val it = (target as RefreshStateHolder).state as MutableStateFlow<RefreshState>
				// A new RefreshState is published that keeps the content and passes false as the
				// second argument, whatever the incoming state held.
				it.value = RefreshState(state.content, false)
				return Unit
			}

			17 -> {
				val state = arg as UiState?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as VellaToFragment
				// The loading indicator shows only for loading, content only for data, and the
				// error layout only for errors. A null state hides all three.
				this_.loadingIndicator.value.apply {
					if (state is UiStateLoading) show() else hide()
				}

				(this_.requireBinding() as FragmentVellaToBinding).content.isVisible = state is UiStateData

				(this_.requireBinding() as FragmentVellaToBinding).errorLayout.isVisible = state is UiStateError
				return Unit
			}

			18 -> {
				// A null message is still wrapped in ChartMessageAction and dispatched.
				val message = arg as ChartMessage?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				(target as ActionDispatcher).dispatch(ChartMessageAction(message))
				return Unit
			}

			19 -> {
				// Binds the whole spec screen from one state and then restarts the market timer.
				// The spread is shown divided by 10, so 25 becomes 2.5. The commission row shows
				// whenever commission is not 0.0, null included, and in the null case its value
				// reads "-".
				val uiState = arg as InstrumentSpecState
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as InstrumentSpecFragment
				val instrument = uiState.instrument
				val commission = uiState.commission
				(this_.requireBinding() as FragmentInstrumentSpecBinding).topBar.setTitle(
					this_.getString(R.string.instrument_specs_view_title, instrument.displayName)
				)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).minLotView.text = decimalFormat.format(instrument.minLot)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).maxLotView.text = decimalFormat.format(instrument.maxLot)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).lotStepView.text = decimalFormat.format(instrument.lotStep)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).contractSizeView.text =
					decimalFormat.format(instrument.contractSize)
				// The unit comes from resolveContractUnit using the instrument and the unit mode.
				// The three known units map to string resources, a CustomUnit shows its own label,
				// and anything else throws.
				val unit = resolveContractUnit(instrument, uiState.unitMode)
				val context = this_.requireContext()
				val unitText = if (unit == ContractUnitConstants.POINTS) {
					context.getString(R.string.instrument_spec_view_text_points)
				} else if (unit == CentsUnit.CENTS) {
					context.getString(R.string.instrument_spec_view_text_cents)
				} else if (unit == ContractUnitConstants.OUNCES) {
					context.getString(R.string.instrument_spec_view_text_oz)
				} else {
					if (unit !is CustomUnit) {
						throw NoWhenBranchMatchedException()
					}
					unit.label
				}
				(this_.requireBinding() as FragmentInstrumentSpecBinding).contractUnitView.text = unitText
				(this_.requireBinding() as FragmentInstrumentSpecBinding).spreadView.text = formatNumber(instrument.spread / 10.0f)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).swapLongView.text = formatNumber(instrument.swapLong)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).swapShortView.text = formatNumber(instrument.swapShort)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).commissionLayout.isVisible = commission != 0.0
				(this_.requireBinding() as FragmentInstrumentSpecBinding).commissionLabel.text = this_.getString(
					R.string.instrument_spec_view_label_commission_per_lot, uiState.commissionCurrency
				)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).commissionView.text =
					commission?.let { formatAmount(it) } ?: "-"
				(this_.requireBinding() as FragmentInstrumentSpecBinding).swapLayout.isVisible = uiState.isSwapVisible
				(this_.requireBinding() as FragmentInstrumentSpecBinding).marginView.text = formatAmount(instrument.marginRate)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).digitsView.text = instrument.digits.toString()
				(this_.requireBinding() as FragmentInstrumentSpecBinding).stopsLevelView.text = instrument.stopsLevel.toString()
				// Any countdown started for a previous state is cancelled before a new one may be
				// launched, so only one timer from this code runs per fragment.
				this_.timerJob?.cancel(null)
				(this_.requireBinding() as FragmentInstrumentSpecBinding).scheduleButton.setOnClickListener(
					ClickListenerGroup(24, this_)
				)
				val schedule = uiState.schedule
				// isOpen selects both the status text and whether the next change is read as a
				// close or an open.
				val isOpen = schedule.isOpen
				(this_.requireBinding() as FragmentInstrumentSpecBinding).marketStatusView.text = if (isOpen) {
					this_.getString(R.string.market_schedule_label_market_is_open)
				} else {
					val closeReason = schedule.closeReason
					if (closeReason != null) {
						// Close reasons are mapped by ordinal: 0 is bank holiday and 1 is daily
						// break. Any other ordinal throws.
						val reasonText = when (closeReason.ordinal) {
							0 -> StringResourceText(R.string.market_schedule_reason_bank_holiday)
							1 -> StringResourceText(R.string.market_schedule_reason_daily_break)
							else -> throw NoWhenBranchMatchedException()
						}
						TextResource.of(R.string.market_schedule_label_market_is_closed_long, reasonText)
							.resolve(this_.requireContext())
					} else {
						this_.getString(R.string.market_schedule_label_market_is_closed_short)
					}
				}
				// Without a next change time the time line is hidden and no timer starts.
				val openTime = nextChangeTime(schedule)
				if (openTime == null) {
					(this_.requireBinding() as FragmentInstrumentSpecBinding).marketOpensTimeView.setGone()
				} else {
					(this_.requireBinding() as FragmentInstrumentSpecBinding).marketOpensTimeView.setVisible()
					val openAtDate = Date(openTime)
					val timeLeft = millisUntil(openAtDate)
					// Less than a day (86,400,000 ms) left starts a live countdown. For example,
					// 3,600,000 ms left starts a countdown, while 90,000,000 ms shows a fixed date
					// through dateFormat instead.
					if (timeLeft < DateUtils.DAY_IN_MILLIS) {
						val textId = if (isOpen)
							R.string.market_schedule_label_market_closes_in
						else
							R.string.market_schedule_label_market_opens_in
						// The countdown is tied to lifecycleScope and stored in timerJob, so the
						// next state can cancel it.
						this_.timerJob = this_.lifecycleScope.launch(
							block = MarketCountdownBranch(this_, timeLeft, textId, null) as suspend CoroutineScope.() -> Unit
						)
					} else {
						val textId = if (isOpen)
							R.string.market_schedule_label_market_closes_at
						else
							R.string.market_schedule_label_market_opens_at
						(this_.requireBinding() as FragmentInstrumentSpecBinding).marketOpensTimeView.text = this_.getString(
							textId, this_.dateFormat.format(openAtDate)
						)
					}
				}
				return Unit
			}

			20 -> {
				val uiState = arg as OrderParamsState
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as OrderParamsFragment
				val binding = this_.requireBinding() as FragmentOrderParamsBinding
				val validators = this_.validators
				// Each entry kept from the previous state is called with null and the list is then
				// emptied, so every rebinding starts from an empty list.
				for (job in validators) {
					job.e(null)
				}
				validators.clear()
				val takeProfitLayout = binding.takeProfitLayout
				val deviationLayout = binding.deviationLayout
				val priceLayout = binding.priceLayout
				val deviation = uiState.deviation
				val price = uiState.price
				// Take-profit and stop-loss are always bound and receive the validators list
				// itself. Price and deviation are optional, and for them the list gains whatever
				// bindPriceInput returns.
				bindTargetInput(
					takeProfitLayout, this_.viewLifecycleOwner,
					validators, uiState.takeProfit, this_.inputViewModel()
				)
				bindTargetInput(
					binding.stopLossLayout, this_.viewLifecycleOwner,
					validators, uiState.stopLoss, this_.inputViewModel()
				)

				// A null price hides its layout and adds nothing to the validators.
				if (price == null) priceLayout.setGone() else {
					priceLayout.setVisible()
					validators.addAll(
						bindPriceInput(
							priceLayout, this_.viewLifecycleOwner,
							price, this_.inputViewModel()
						)
					)
				}
				// A null deviation hides its layout in the same way and binds nothing.
				if (deviation == null) deviationLayout.setGone() else {
					deviationLayout.setVisible()
					validators.addAll(
						bindPriceInput(
							deviationLayout, this_.viewLifecycleOwner,
							deviation, this_.inputViewModel()
						)
					)
				}
				return Unit
			}

			21 -> {
				val instrument = arg as InstrumentShortItem
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as InstrumentShortFragment
				val flagRenderer = this_.flagRenderer
				val flagView = (this_.requireBinding() as FragmentInstrumentShortBinding).flagView
				val change = instrument.change
				val dataset = instrument.sparkline
				val activeSide = instrument.activeSide
				// The flag is rendered from the wrapped instrument before the texts are set.
				flagRenderer.render(flagView, instrument.instrument)

				(this_.requireBinding() as FragmentInstrumentShortBinding).titleView.text = instrument.title
				// The active side is styled as Text_Body1 and the other side as Text_Body2. The
				// colours set below stay fixed: sell colour for bid and buy colour for ask.
				s12.x_2.p(
					(this_.requireBinding() as FragmentInstrumentShortBinding).bidView,
					if (activeSide == QuoteSide.Bid)
						R.style.Text_Body1
					else
						R.style.Text_Body2
				)
				s12.x_2.p(
					(this_.requireBinding() as FragmentInstrumentShortBinding).askView,
					if (activeSide == QuoteSide.Ask)
						R.style.Text_Body1
					else
						R.style.Text_Body2
				)

				(this_.requireBinding() as FragmentInstrumentShortBinding).bidView.setTextColor(
					this_.requireContext().getThemeColor(R.attr.color_terminal_sell_main)
				)
				(this_.requireBinding() as FragmentInstrumentShortBinding).askView.setTextColor(
					this_.requireContext().getThemeColor(R.attr.color_terminal_buy_main)
				)
				// Collection of the item's quotes is started, bound to the fragment's lifecycle
				// through QuoteCoroutineBranch branch 6, which receives the fragment and the item.
				// This runs for every item this branch receives.
				collectWithLifecycle(this_, instrument.quotes, QuoteCoroutineBranch(this_, instrument, null, 6))

				(this_.requireBinding() as FragmentInstrumentShortBinding).sparkLine.apply {
					// The sparkline is hidden when it has no points or no change value. Otherwise
					// it receives the points, a colour derived from the change and, if present, a
					// time range.
					if ((dataset as Collection<*>).isEmpty() || change == null) {
						setGone()
					} else {
						setVisible()
						setItems(dataset)
						setColor(changeColor(change, this_.requireContext()))
						val range = instrument.timeRange
						if (range != null) {
							// Both range bounds are read as Numbers and converted to Long before
							// being passed on.
							setTimeRange((range.lower as Number).toLong(), (range.upper as Number).toLong())
						}
					}
				}
				return Unit
			}

			22 -> {
				val continuation = target as g22.m_2<Any?>
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				try {
					// The Callable runs on the coroutine's own thread. Its result, or any
					// Throwable it throws, resumes the owner continuation, so an error reaches the
					// waiting side instead of leaving this branch.
					val value = (arg as Callable<*>).call()
					continuation.resumeWith(Result.success(value))
				} catch (e: Throwable) {
					continuation.resumeWith(Result.failure(e))
				}
				return Unit
			}

			23 -> {
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val args = arg as FeatureLauncher
				// Navigation to the tagged feature happens only while the toggle reports enabled.
				// Otherwise the branch does nothing.
				if ((args.toggle as FeatureToggle).isEnabled()) {
					navigate(args.navigator as Navigator, target as FeatureTag, null, null, 14)
				}
				return Unit
			}

			24 -> {
				val it = arg as j8.n_2
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				// Only the owning fragment's benefitsAdapter is updated, with a value chosen from
				// the fields of the emitted item.
				val adapter = (target as BaseBenefitFragment).benefitsAdapter
				val refresh = it.a
				val position = if (refresh == j8.i0_2.b) refresh else null
				adapter.D(position ?: it.c)
				return Unit
			}

			25 -> {
				val item = arg as SwapFreeStatus?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as SwapFreeBenefitFragment
				val binding = this_.requireContentBinding() as FragmentSwapFreeBenefitBinding
				// The status, null included, goes straight to the status view.
				binding.statusView.setStatus(item)
				return Unit
			}

			26 -> {
				val item = arg as ChartSettings?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as ChartRenderer
				// The settings are stored before the invalidator is called. When no invalidator is
				// attached, nothing else happens.
				this_.settings = item
				this_.invalidator?.b()
				return Unit
			}

			27 -> {
				val info = arg as DeepLinkPayload
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as DeepLinkViewModel
				val json = info.json
				// Branch 28 is launched in viewModelScope on the IO dispatcher with the view
				// model's exceptionHandler in its context. This collector returns at once while
				// parsing and navigation run in that new coroutine.
				val dispatcher = (this_.dispatchers as DispatcherProvider).io()
				val exceptionHandler = this_.exceptionHandler
				this_.viewModelScope.launch(
					combineContext(exceptionHandler, exceptionHandler, dispatcher),
					block = CoroutineBranch(json, this_, null, 28) as suspend CoroutineScope.() -> Unit
				)
				return Unit
			}

			28 -> {
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val paramsJson = a42.c_2(arg as String)
				// For the action extendedKyc, the nested "params" value is forwarded in string
				// form and type stays null. For any other action only a "type" entry taken from
				// params is forwarded and params is null.
				var type: String? = null
				val params: String?
				if (paramsJson.j("action") == "extendedKyc") {
					val nested = paramsJson.s("params")
					params = nested?.toString()
				} else {
					val nested = paramsJson.s("params")
					type = nested?.j("type")
					params = null
				}
				// Both cases open VERIFICATION through the view model's router navigator.
				navigate((target as DeepLinkViewModel).router.navigator, Destinations.VERIFICATION, type, params, 4)

				return Unit
			}

			else -> {
				val hierarchy = arg as List<*>?
				val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

				result.throwOnFailure()
				val this_ = target as HierarchyLoader
				// The onLoaded callback, if set, receives the hierarchy (null included) before
				// loadJob is cancelled and complete runs.
				this_.onLoaded?.invoke(hierarchy)
				this_.loadJob?.cancel(null)
				this_.complete()
				return Unit
			}
		}
	}
}
