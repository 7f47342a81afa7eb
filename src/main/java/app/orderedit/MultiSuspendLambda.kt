/*
 * Runs one of twenty-five coroutine bodies that share a single class: caseIndex fixes the body,
 * and firstArg and secondArg are captured when the lambda is built. A call goes invoke → create →
 * invokeSuspend, where create builds a new instance holding the call's argument in value, and
 * invokeSuspend casts the three fields to the types that body needs. A field whose runtime type
 * does not match the body's cast throws ClassCastException. The bodies launch child coroutines,
 * refresh views from emitted quotes, states and lists, send analytics, draw an off-screen chart
 * bitmap, rebuild the orders screen and rewrite the host of an outgoing HTTP request.
 */
package app.orderedit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import tasks3.VellaToOrderTask
import app.auth2.SequentialTaskRunner
import app.flow13.CoroutineDispatchers
import app.coroutine.bridge.SuspendBlock
import app.orchestration.NotificationAuthenticationFlowOrchestrator
import app.collect.CollectBlock
import app.collect.Mapper
import app.positions.PositionItemBinding
import app.ui.state2.ErrorState
import app.ui.state2.OrdersGroup
import app.ui.state2.ResultType
import app.prices.TimeSeriesAdapter
import app.common.ActionHandler
import app.theme5.Formatters
import navigation.scenarios.ScreenOpenScenario
import app.support3.SupportChatOpenedEvent
import analytics4.Event
import analytics4.Origin
import app.analytics.EventSink
import app.actions.ActionRequest
import app.quotes.PriceQuote
import com.miralio.android.pa.terminal.utils.toPriceFormat
import app.instrument2.InstrumentState
import app.interaction.FunctionClass
import app.interaction.VisibilityController
import app.events.OneShotEventSender
import app.metrics.MetricsProvider
import app.metrics.RootProvider
import app.chart.events.OriginEvent
import app.chart.events.TimeFrameSelected
import app.interop.MultiRouter
import app.screens.ScreenFactoryLambda
import app.notifications.NotificationData
import alert.notification.AlertNotifier
import app.push.payload.Chart
import account.repository2.DispatchLambda
import account.query.ComposeUtils
import app.chart.model.Candle
import app.chart.model.PriceMarker
import app.terminal.ui.ValtaRoAdapter
import app.di8.InAppMessagingAdapter
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import app.flows.BroadcastFactory
import app.accountflow.AccountModelLoader
import pagers.Page
import pagers.PagesAdapter
import app.movers.ComposableWrapper
import app.crypto2.FragmentUtils
import app.ui.binding5.CloseAllConfirmationBinding
import alert2.AlertNotificationModel
import app.alerts.ErrorStyle
import app.alerts.style.NotificationOptions
import app.alerts.AlertStyle
import com.miralio.android.pa.api.exception.NetworkException
import app.security.ui.MultiUseHolder
import app.ui.text.ViewBinding
import app.onboarding.ExdVideoOnboardingPage
import app.onboarding.pages.PageFragmentFactory
import app.util4.PageChangeCallback
import app.video.OnVideoError
import app.ui.views.hide
import app.ui.views.setGone
import app.ui.views.show
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.ui.events.TabSelectionHandler
import app.closeposition.state.FilterValue
import app.closeposition.state.ProfitFilter
import app.ui5.FeatureSuspendLambda
import app.domain.Domain

/**
 * Several coroutine bodies that share one class; [caseIndex] picks the body.
 * [value] holds the argument of the call, or a captured value for bodies that ignore it.
 */
@Suppress("UNCHECKED_CAST")
internal class MultiSuspendLambda(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private var value: Any?,
) {
    /** Copies this lambda for one call; bodies 5, 11, 17, 18 and 22 keep their captured value. */
    fun create(argument: Any?): MultiSuspendLambda = when (caseIndex) {
        // For these bodies the call's argument is dropped and the captured value is reused; for
        // example, body 22 invokes the same (Int) -> Unit on every call. Indices 0..23 store the
        // argument itself. Any other index is normalised to 24, and its argument must be a Domain
        // or the cast throws ClassCastException.
        5, 11, 17, 18, 22 -> MultiSuspendLambda(caseIndex, firstArg, secondArg, value)
        in 0..23 -> MultiSuspendLambda(caseIndex, firstArg, secondArg, argument)
        // The domain arrives boxed; the body works on its raw string.
        else -> MultiSuspendLambda(24, firstArg, secondArg, (argument as Domain).value)
    }

    /**
     * The call runs on a fresh copy from create, so the receiver's value is never written, and
     * repeated calls cannot see each other's argument. Whatever the copy's body yields is returned
     * unchanged.
     */
    suspend fun invoke(argument: Any?): Any? = create(argument).invokeSuspend(Unit)

    /**
     * Bodies return Unit except these: 1 returns the result of tasks.add, 2 returns the second
     * Job, 13 returns a cold Flow that nothing collects here, and the default body returns the
     * Response from chain.proceed.
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        // Any caseIndex above 23 falls to the default body, which create always builds with index
        // 24 and a String value.
        return when (caseIndex) {
            0 -> {
                // value is the scope passed to the call. launch returns at once, and the
                // VellaToOrderTask body runs later as a child of that scope, with the view model
                // and the order list.
                val scope = value as CoroutineScope
                scope.launch(
                    block = VellaToOrderTask(
                        (firstArg as OrderEditViewModel),
                        (secondArg as OrderList),
                        null,
                        18,
                    ),
                )
                Unit
            }

            1 -> {
                val scope = value as CoroutineScope
                val flowUtils = firstArg as SequentialTaskRunner

                // The new Job is added to the runner's tasks, so the runner holds each job it
                // started. The job runs on the dispatcher from background() and executes secondArg
                // through a SuspendBlock.
                flowUtils.tasks.add(
                    scope.launch(
                        (flowUtils.dispatchers as CoroutineDispatchers).background(),
                        block = SuspendBlock(1, secondArg as Function1<*, *>, null),
                    ),
                )
            }

            2 -> {
                val scope = value as CoroutineScope
                // With UNDISPATCHED, each launch runs its block on the current thread up to its
                // first suspension before launch returns.
                val start = CoroutineStart.UNDISPATCHED
                val orchestrator = firstArg as NotificationAuthenticationFlowOrchestrator
                val mapper = secondArg as Mapper

                // The two collectors share the orchestrator and mapper and differ only in their
                // last argument. They start in this order, so the first reaches its first
                // suspension before the second begins.
                scope.launch(start = start, block = CollectBlock(orchestrator, mapper, null, 1))
                scope.launch(start = start, block = CollectBlock(orchestrator, mapper, null, 2))
            }

            3 -> {
                val volumeText = firstArg as PositionItemBinding
                val order = secondArg as OrdersGroup
                val quote = value as PriceQuote

                // Each emitted quote rewrites the count view. pickPrice picks a price from the
                // quote according to order.type, and formatVolume formats it with the instrument's
                // digits.
                volumeText
                    .countView
                    .setText(
                        Formatters.formatVolume(
                            TimeSeriesAdapter.pickPrice(quote, order.type),
                            order.instrument.digits,
                        ),
                    )
                Unit
            }

            4 -> {
                val order = secondArg as OrdersGroup
                val state = value as ErrorState
                val dialog = firstArg as EditOrdersDialog

                (dialog.buttonsBinding.confirmButton as TextButton)
                    .setLoaderVisible(state is ErrorState.Loading)
                // Idle and Loading only switch the loader, which is visible only while the state
                // is Loading. Every other state reports a result to the user.
                if (state != ErrorState.Idle && state != ErrorState.Loading) {
                    if (state is ErrorState.Failed) {
                        // A failure is reported as zero modified out of order.count; for example,
                        // with a group of 3 orders the message gets 0 and 3.
                        EditOrdersDialog.showResultMessage(dialog, order.instrument.timestampPattern, 0, order.count)
                        // Putting pendingFlow back to Idle keeps the dialog open. When Idle is
                        // emitted, it only turns the loader off.
                        dialog.viewModel.pendingFlow.value = ErrorState.Idle
                    } else if (state is ResultType) {
                        // A result reports state.modifiedCount out of order.count, for example 2
                        // of 3, and then the dialog closes.
                        EditOrdersDialog.showResultMessage(
                            dialog,
                            order.instrument.timestampPattern,
                            state.modifiedCount,
                            order.count,
                        )
                        dialog.dismiss()
                    } else {
                        // Any state that is not Idle, Loading, Failed or a ResultType throws here.
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            5 -> {
                val scenario = value as ScreenOpenScenario
                val analyticsOrigin = firstArg as Origin
                val action = secondArg as ActionRequest
                (scenario.dependency as EventSink).send(SupportChatOpenedEvent(analyticsOrigin.id))
                if (action is ActionRequest.Url) {
                    ScreenOpenScenario.open(scenario, action.target)
                } else if (action is ActionRequest.Link) {
                    // Uri.getQueryParameter returns null when the key is absent. A target with
                    // conversation_id=42 opens with that pair, and one without it opens with a map
                    // holding null.
                    val conversationId = Uri.parse(action.target).getQueryParameter("conversation_id")
                    ScreenOpenScenario.open(scenario, mapOf("conversation_id" to conversationId))
                } else {
                    // Action types other than Url and Link open the scenario with null.
                    ScreenOpenScenario.open(scenario, null)
                }
                Unit
            }

            6 -> {
                val fragment = firstArg as InstrumentShortFragment
                val quote = value as PriceQuote
                val instrument = secondArg as InstrumentState

                // Both prices are formatted with the instrument's name. requireBinding throws if
                // the fragment has no binding at that moment.
                fragment.requireBinding().bidView
                    .setText(quote.bid.toPriceFormat(instrument.name))
                fragment.requireBinding().askView
                    .setText(quote.ask.toPriceFormat(instrument.name))
                Unit
            }

            7 -> {
                val event = value
                val mapper = firstArg as FunctionClass

                // A null result from the mapper means the event is dropped silently.
                val mapped = mapper.invoke(event) as Event?
                if (mapped != null) {
                    val sender = secondArg as OneShotEventSender
                    // isActive is cleared before the send, so the flag is already false when the
                    // sink receives the mapped event.
                    sender.isActive = false
                    (sender.sink as EventSink).send(mapped)
                }
                Unit
            }

            8 -> {
                val event = value as OriginEvent
                val rootProvider = firstArg as RootProvider
                val metricsProvider = secondArg as MetricsProvider

                // Both providers get the same origin, the root provider first.
                rootProvider.setOrigin(event.origin)
                metricsProvider.setOrigin(event.origin)
                Unit
            }

            9 -> {
                val selection = value as TimeFrameSelected
                val timeFrame = selection.timeFrame

                // A time frame of 0 shows the error toast. Any other value, including negative
                // ones, opens the details screen.
                if (timeFrame != 0) {
                    val navigator = (firstArg as MultiRouter).navigator
                    // The factory gets the navigator and the selected time frame. secondArg is
                    // cast to Context only in the other branch, so this path never reads it.
                    navigator.host.navigation().open(
                        "trading_analytics_details",
                        ScreenFactoryLambda(navigator, timeFrame, 4),
                        true,
                    )
                } else {
                    Toast.makeText(
                        secondArg as Context,
                        R.string.trade_dialog_error_no_intraday,
                        Toast.LENGTH_LONG,
                    ).show()
                }
                Unit
            }

            10 -> {
                val element = value

                (secondArg as (CoroutineScope, Any?) -> Unit).invoke(firstArg as CoroutineScope, element)
                Unit
            }

            11 -> {
                val holder = value as NotificationData
                val context = firstArg as Context

                // Views built for the notifier are styled with AppTheme through this wrapper,
                // while the size conversion uses the plain context.
                val themedContext = ContextThemeWrapper(context, R.style.AppTheme)
                val width = ComposeUtils.dpToPxInt(context, 512)
                val height = ComposeUtils.dpToPxInt(context, 180)
                val notifier = AlertNotifier(themedContext, width, height)
                val chart = secondArg as Chart
                // The formatter captures the chart and the notifier it belongs to.
                notifier.formatter = DispatchLambda(19, chart, notifier)

                // One flat candle per price, spaced by the time frame (minutes) and ending at the chart timestamp.
                val size = chart.prices.size
                // Example: timeFrame 5, three prices, timestamp T. Then start is T − 900000, the
                // candles sit at start, start + 300000 and start + 600000, and the last candle is
                // at T − 300000.
                val start = chart.timestamp - chart.timeFrame * size * 60 * 1000L
                val candles = chart.prices.mapIndexed { index, price ->
                    val level = price.toFloat()
                    // Open, high, low and close all equal the price, so each candle is a flat
                    // level at its time.
                    Candle(level, level, level, level, chart.timeFrame * index * 60 * 1000L + start)
                }
                val candleChart = notifier.chart
                candleChart.setCandles(candles)
                // The view port is bounded by the data set's largest and smallest x, passed in
                // that order.
                candleChart.viewPort.setBounds(candleChart.candleDataSet.maxX, candleChart.candleDataSet.minX)
                val bottomRenderer = notifier.bottomRenderer
                // Both markers are cleared first, so an empty price list draws no Min or Max
                // label.
                bottomRenderer.marker = null
                val topRenderer = notifier.topRenderer
                topRenderer.marker = null
                if (candles.isNotEmpty()) {
                    // On ties, maxByOrNull and minByOrNull keep the earliest candle. For example,
                    // prices 3, 7, 7, 1 put Max on the second candle and Min on the fourth.
                    val high = candles.maxByOrNull { it.close }
                    val low = candles.minByOrNull { it.close }
                    if (low != null) {
                        val marker = PriceMarker()
                        // The marker sits at the candle's close and time, labelled with that close
                        // from signedTwoDecimals.
                        marker.update(low.close, low.x, Formatters.signedTwoDecimals(low.close))
                        marker.symbol = "Min"
                        marker.count = 2
                        bottomRenderer.marker = marker
                    }
                    if (high != null) {
                        val marker = PriceMarker()
                        marker.update(high.close, high.x, Formatters.signedTwoDecimals(high.close))
                        marker.symbol = "Max"
                        marker.count = 1
                        topRenderer.marker = marker
                    }
                }
                // ARGB_8888 uses four bytes per pixel, so a 1024 by 360 bitmap takes 1,474,560
                // bytes. Drawing onto a Canvas that wraps the bitmap renders the chart off-screen,
                // and the holder keeps the result.
                val bitmap = Bitmap.createBitmap(notifier.width, notifier.height, Bitmap.Config.ARGB_8888)
                candleChart.draw(Canvas(bitmap))
                holder.bitmap = bitmap
                Unit
            }

            12 -> {
                val event = value as List<*>
                val fragment = firstArg as LayersFragment

                // An empty list hides the whole fragment view, and any other list shows it.
                fragment
                    .requireView()
                    .setVisibility(
                        if (event.isEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        },
                    )
                (secondArg as ValtaRoAdapter).submit(event.toList())
                Unit
            }

            13 -> {
                val messagingAdapter = firstArg as InAppMessagingAdapter
                val previousAccount = secondArg as AccountModel
                val currentAccount = value as AccountModel

                // The loader gets the previous and the current account. flowOn moves the upstream
                // work to the background dispatcher, and nothing runs until the returned flow is
                // collected.
                BroadcastFactory(
                    AccountModelLoader(messagingAdapter, previousAccount, currentAccount, null),
                ).flowOn((messagingAdapter.dispatchers as CoroutineDispatchers).background())
            }

            14 -> {
                val page = value as Page
                val binding = firstArg as ComposableWrapper
                val flowFragment = secondArg as OpportunityFlowFragment

                binding.titleView.setText(page.title)
                // page.creator is invoked on every emission, so each page change puts a freshly
                // built fragment into the container.
                FragmentUtils.replace(flowFragment, R.id.fragmentContainerView, page.creator.invoke() as Fragment, null)
                Unit
            }

            15 -> {
                val pagingData = value as PagingData<Any>
                val fragment = secondArg as PerformanceDividendsFragment

                val adapter = fragment.adapter as PagingDataAdapter<Any, *>
                // The non-suspending submitData ties the paging work to the fragment's lifecycle.
                // Each new PagingData replaces the previous one in the adapter.
                adapter.submitData(fragment.lifecycle, pagingData)
                Unit
            }

            16 -> {
                val event = value as Pair<*, *>
                val binding = firstArg as CloseAllConfirmationBinding
                val dialog = secondArg as CloseAllConfirmationDialog

                // Only a profit strictly above zero picks the profit label, so 0.0 and any
                // negative value show the loss label. Any Number works as event.first.
                val profit = (event.first as Number).toDouble()
                binding.titleView.setText(
                    if (profit > 0.0) {
                        R.string.order_confirm_dialog_label_profit
                    } else {
                        R.string.order_confirm_dialog_label_loss
                    },
                )
                // requireContext throws IllegalStateException when the dialog is not attached to a
                // context.
                dialog.requireContext()
                // The body ends once the context is fetched.
                Unit
            }

            17 -> {
                val model = value as AlertNotificationModel
                val error = firstArg as Throwable
                val retry = secondArg as (() -> Unit)?

                val notifier = model.notifier
                // A retry callback turns the duration from Long to Indefinite. Without one, the
                // alert uses Long.
                val duration = if (retry == null) {
                    NotificationOptions.Long
                } else {
                    NotificationOptions.Indefinite
                }
                val baseStyle = AlertStyle()
                val retryAction = if (retry != null) {
                    // The retry button is labelled with button_retry and runs the given callback.
                    MultiUseHolder(ViewBinding.text(R.string.button_retry), retry)
                } else {
                    null
                }
                // Only a NetworkException gets the network title and message. Every other
                // Throwable gets the generic pair, and both cases keep the same retry action and
                // duration.
                val style = if (error is NetworkException) {
                    val title = ViewBinding.text(R.string.error_fullscreen_network_title)
                    val description = ViewBinding.text(R.string.error_fullscreen_network_message)
                    ErrorStyle(baseStyle, description, title, retryAction, duration, 12)
                } else {
                    val title = ViewBinding.text(R.string.error_error_generic_title)
                    val description = ViewBinding.text(R.string.error_error_generic_message)
                    ErrorStyle(baseStyle, description, title, retryAction, duration, 12)
                }
                notifier.show(style)
                Unit
            }

            18 -> {
                val callback = value as () -> Unit
                val controller = firstArg as VisibilityController
                val sharedUi = secondArg as MutableState<Boolean>
                // The callback runs first, then the controller hides its view, and the shared
                // state is set to false last.
                callback.invoke()
                controller.setVisible(false)
                sharedUi.value = false
                Unit
            }

            19 -> {
                val event = value as MotionEvent
                val handler = firstArg as ActionHandler?

                if (handler != null) {
                    val view = (secondArg as NewOrderFormDialog).requireView()
                    handler.handleTouch(view, event)
                }
                Unit
            }

            20 -> {
                val onError = firstArg as OnVideoError
                val fragment = secondArg as ExdVideoOnboardingFragment
                val itemContentState = value as ExdVideoOnboardingPage

                // Content disconnects the error handler and rebuilds the pager. Each page gets an
                // empty title and a PageFragmentFactory built from one item of the content.
                if (itemContentState is ExdVideoOnboardingPage.Content) {
                    onError.disconnect()
                    fragment.requireBinding().nextButton.show()
                    val pages = itemContentState.pages.map { Page("", PageFragmentFactory(2, it)) }
                    fragment.requireBinding().viewPager.adapter = PagesAdapter(fragment, pages)
                    val button = fragment.requireBinding().nextButton
                    // The next button is bound with position 0, the first page of the new adapter.
                    fragment.bindNextButton(button, itemContentState, 0)
                    // The indicator is set up after the adapter is in place, so it attaches to a
                    // pager that already holds the pages. The page callback is registered last.
                    fragment
                        .requireBinding()
                        .pageIndicator
                        .setup(fragment.requireBinding().viewPager)
                    fragment
                        .requireBinding()
                        .viewPager
                        .registerOnPageChangeCallback(PageChangeCallback(fragment, itemContentState))
                } else if (itemContentState == ExdVideoOnboardingPage.Empty) {
                    // Empty hides the next button and enables the error handler again.
                    fragment.requireBinding().nextButton.hide()
                    onError.enable()
                } else {
                    // Any page state other than Content or Empty throws here.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }

            21 -> {
                val fragment = firstArg as OrdersFragment
                val state = value as ScreenState
                val tabs = secondArg as List<TabLayout.Tab>

                val tabLayout = fragment.requireBinding().tabLayout
                // Listeners are removed first, so the programmatic selectTab below and the
                // container swaps do not reach TabSelectionHandler. The handler is added back at
                // the very end.
                tabLayout.clearOnTabSelectedListeners()
                fragment.requireBinding().tabLayout
                    .selectTab(tabs.firstOrNull { it.tag == state.tab }, true)
                val account = state.account
                val tab = state.tab
                fragment.requireBinding().sortButton
                    .setGone(!account.isTradable || tab == "closed")
                for (item in tabs) {
                    // Every tab is enabled here. Only the last branch disables them again.
                    item.view.isEnabled = true
                }
                // This check comes before isTradable, so it applies even to a tradable account.
                if (account.isPm() && account.platform != Platform.MT5 && !account.isFake()) {
                    FragmentUtils.replace(
                        fragment, R.id.containerView, MT5NotSupportedFragment().apply {
                            setArguments(bundleOf("account" to account))
                        },
                        null,
                    )
                } else if (account.isTradable) {
                    if (tab == "open") {
                        val origin = fragment.origin
                        val orderNavigation = fragment.fragmentConfig.orderNavigation
                        // Bundle.getBoolean returns false when the key is missing.
                        // requireArguments throws if the fragment has no arguments. The flag is
                        // passed on under TRADE_BUTTON_AVAILABLE_KEY.
                        val tradeButtonAvailable = fragment.requireArguments().getBoolean("TRADE_BUTTON_AVAILABLE")
                        FragmentUtils.replace(
                            fragment, R.id.containerView, OpenOrdersFragment().apply {
                                setArguments(
                                    bundleOf(
                                        "origin" to origin,
                                        "TRADE_BUTTON_AVAILABLE_KEY" to tradeButtonAvailable,
                                        "ORDER_NAVIGATION" to orderNavigation,
                                    ),
                                )
                            },
                            null,
                        )
                    } else if (tab == "pending") {
                        val origin = fragment.origin
                        // The pending list gets the same three arguments as the open list.
                        val tradeButtonAvailable = fragment.requireArguments().getBoolean("TRADE_BUTTON_AVAILABLE")
                        val orderNavigation = fragment.fragmentConfig.orderNavigation
                        FragmentUtils.replace(
                            fragment, R.id.containerView, PendingOrdersFragment().apply {
                                setArguments(
                                    bundleOf(
                                        "origin" to origin,
                                        "TRADE_BUTTON_AVAILABLE_KEY" to tradeButtonAvailable,
                                        "ORDER_NAVIGATION" to orderNavigation,
                                    ),
                                )
                            },
                            null,
                        )
                    } else if (tab == "closed") {
                        // A tab other than open, pending or closed leaves the container as it was.
                        FragmentUtils.replace(fragment, R.id.containerView, ClosedOrdersFragment(), null)
                    }
                } else {
                    for (item in tabs) {
                        item.view.isEnabled = false
                    }
                    // A fake account gets the origin none_portfolio, and any other account gets
                    // mt4_portfolio.
                    val notSupportedOrigin = Origin(
                        (if (account.isFake()) {
                            "none"
                        } else {
                            "mt4"
                        }) + "_portfolio",
                        null,
                    )
                    FragmentUtils.replace(
                        fragment, R.id.containerView, DrameTraFragment().apply {
                            setArguments(
                                Bundle().apply {
                                    putInt("title", R.string.orders_view_title_not_supported)
                                    putInt("text", R.string.orders_view_text_mt4_not_supported)
                                    putSerializable("origin", notSupportedOrigin)
                                },
                            )
                        },
                        null,
                    )
                }
                tabLayout.addOnTabSelectedListener(TabSelectionHandler(3, fragment))
                Unit
            }

            22 -> {
                val current = firstArg as State<Int>

                // The callback fires only when the state's value is strictly greater than the
                // IntState. For example, 5 against 3 invokes it with 5, while 3 against 3 does
                // nothing.
                if (current.value > (secondArg as IntState).intValue) {
                    (value as (Int) -> Unit).invoke(current.value)
                }
                Unit
            }

            23 -> {
                val values = value as Array<FilterValue>
                val filters = firstArg as List<ProfitFilter>
                val scope = secondArg as CoroutineScope

                filters.forEach {
                    // Each filter gets its own coroutine in the given scope, and all of them share
                    // the same values array. An empty filter list launches nothing.
                    scope.launch(block = FeatureSuspendLambda(values, it, null, 14))
                }
                Unit
            }

            else -> {
                val domain = value as String
                val chain = secondArg as Interceptor.Chain

                // Puts the current domain in place of the placeholder in the request host.
                val request = chain.request()
                val url = request.url
                // Every occurrence of the placeholder is replaced, matching case exactly. A host
                // without it passes through unchanged.
                val host = url.host.replace("domain_placeholder", domain, false)
                // HttpUrl.Builder.host throws IllegalArgumentException when the resulting host is
                // not valid.
                val newUrl = url.newBuilder().host(host).build()
                // The rebuilt request keeps the method, headers and body, and only its URL
                // differs. The chain's Response is this body's result.
                chain.proceed(request.newBuilder().url(newUrl).build())
            }
        }
    }
}
