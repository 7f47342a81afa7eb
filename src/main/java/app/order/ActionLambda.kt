/*
 * Bundles many unrelated one-argument callbacks for the order form, payment result, web view,
 * lifecycle and interaction code into one function object. Each instance keeps a switch id and two
 * captured values. On each call, invoke casts those captures and the argument to the types its
 * branch expects, then runs that branch. Most branches return Unit. The interaction branches
 * return a disposer for a DisposableEffectScope, the regex branch returns an empty string, and the
 * candle branch returns whatever the DAO insert returns.
 */
package app.order

import android.app.Activity
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import account4.AccountModel
import accounts2.AccountsListViewModel
import app.activity.BackPressedCallback
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.base.ActionHolder
import app.sync5.BiometricPromptComposable
import app.browser.BrowserLambda
import app.candles.CandleDaoDefaults
import account.query.CandleDaoImpl
import ui.checkable.CardData
import app.chart.LazyItemContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.content.ItemContentLambda
import app.ralvovo.FlowRouter
import layoutbinding.TalvaVikBinding
import app.composeui.PaymentFlowHolder
import app.disposables.NoOpDisposable
import app.effects.DisposeLambda
import app.entity.CandleRangeEntity
import app.analytics10.BaseEvent
import app.flowkeys.FlowKey
import com.miralio.terminal.connection.model.Instrument
import app.interaction.Interaction
import app.interaction.InteractionEntry
import app.interaction.InteractionListener
import app.interaction.InteractionNode
import app.interaction.InteractionTracker
import ui.insets2.PaymentPresenter
import app.keys.ItemKeyLambda
import ui.layout.LayoutCoordinates
import ui.layout.Placeable
import app.lazylist.LazyListScope
import fieldstate.OrderItem
import app.ui.callbacks.AppNavigator
import app.observers.NodeCoroutine
import app.onboarding.TermsAndConditions
import app.orderform.OrderFormArgs
import app.sync2.ComposeState
import app.sync2.DisposableEffectScope
import app.screens.ScreenKeys
import accounts.AccountOrder
import app.terminal.actions.TradingFlowCoroutine
import app.theme.ThemeColors
import app.navigation14.TradingNavigationCoordinator
import app.ui.actions.AcceptRequoteAction
import app.ui.actions.OrderMode
import app.ui.compat.MoneyFormatter
import app.utils.EventTracker
import app.utils.ViewTint
import com.miralio.android.pa.R
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment
import com.miralio.features.ralvovo.impl.presentation.ralvovo.view.RalvoVoFragment
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingPageFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Runs one of several captured actions, selected by switchId.
internal class ActionLambda(private val switchId: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    /**
     * Every branch starts by casting first, second and p1, so a caller that pairs a switch id with
     * the wrong captures or argument gets a ClassCastException before any side effect runs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (switchId) {
            0 -> {
                first as ContextState
                second as Instrument
                p1 as OrderItem

                // The edited value is sent together with the account number from the form args and
                // the instrument symbol, so the callback can tell which account and instrument the
                // change belongs to.
                val value = p1.value()
                first.callbacks.onValueChanged(first.args.accountNumber, second.symbol, value)
                Unit
            }
            1 -> {
                first as ArrayList<OrderItem>
                second as (OrderItem) -> Unit
                p1 as OrderMode

                // Only the first item whose modeId equals the mode id is passed on; with no match
                // nothing is called, and later duplicates are ignored.
                first.find { it.modeId == p1.id }?.let(second)
                Unit
            }
            2 -> {
                first as CardData
                second as (Any?) -> Any?
                p1 as LazyListScope

                // The item count comes from the captured card data, and the key and content
                // lambdas capture the same object, so all three read the same list.
                val total = first.items.size
                val key = ItemKeyLambda(5, first)
                val content = ItemContentLambda(4, first, second)
                LazyItemContent.items(p1, total, key, ComposableLambdaImpl(1580165268, true, content), 4)
                Unit
            }
            3 -> {
                first as Placeable
                second as Placeable
                p1 as LayoutCoordinates

                // Both placeables are placed at the origin, so they overlap rather than stack.
                LayoutCoordinates.placeAt(p1, first, 0, 0)
                p1.place(second, 0, 0, 0f)
                Unit
            }
            4 -> {
                first as OrderFormArgs
                second as NewOrderFormDialog
                p1 as Double

                val accountNumber = first.account.number
                // The analytics event is recorded before the view model work is launched, so it is
                // logged even if the coroutine later fails or is cancelled.
                EventTracker.track(
                    BaseEvent(
                        "accept_requote",
                        EventCategory.UserAction,
                        EventLevel.Informational,
                        accountNumber,
                        "accept requote"
                    )
                )
                val viewModel = second.viewModel
                val action = AcceptRequoteAction
                // Launched in viewModelScope on the view model's own dispatcher, so the requote
                // work is cancelled when the view model is cleared rather than when the dialog
                // closes.
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = TradingFlowCoroutine(action, viewModel, null, 0))
                Unit
            }
            5 -> {
                first as PaymentFlowHolder
                second as NewOrderFormDialog
                p1 as LifecycleObserver

                // Hands the dialog's child fragment manager to the payment holder when this
                // lifecycle callback fires, so payment screens are attached under the dialog.
                first.fragmentManager = second.childFragmentManager
                Unit
            }
            6 -> {
                first as WebView
                second as RalvoVoFragment
                p1 as BackPressedCallback

                // Back first walks the web view's own history; only when there is no earlier page
                // does it close the whole flow through the router registry.
                if (first.canGoBack()) {
                    first.goBack()
                } else {
                    val registry = (second.router.value as FlowRouter).component.navigation.registry
                    registry.find(FlowKey(RalvoVoFragmentFlow.screenId)).router().close()
                }
                Unit
            }
            7 -> {
                first as ExdVideoOnboardingPageFragment
                second as TermsAndConditions
                p1 as String

                val router = first.router
                val url = second.url
                val host = router.host
                // The PDF viewer screen is opened when this check on the URL with ".pdf" is true;
                // otherwise the URL goes to an external browser app.
                if (kotlin.text.w_2.j(url, ".pdf", false)) {
                    host.navigator.openScreen(ScreenKeys.of("PDF_VIEWER"), io.sentry.instrumentation.file.e_2(22, router, url))
                } else {
                    host.navigator.openExternal("BROWSER_APP", BrowserLambda(url, 25))
                }
                Unit
            }
            8 -> {
                first as TalvaVikFragment
                second as PaymentPresenter
                val account = p1 as AccountModel

                val paymentType = second.paymentType
                val amount = second.amount
                val binding = first.binding as TalvaVikBinding
                // Only ordinals 0 and 1 set the top bar title, title and subtitle; any other
                // payment type leaves those views as they are, while the amount and status below
                // are still filled in.
                when (paymentType.ordinal) {
                    0 -> {
                        val topBar = (first.binding as TalvaVikBinding).topBar
                        topBar.setTitle(first.getString(R.string.demo_invoice_view_deposit_title))
                        binding.titleView.setText(R.string.demo_invoice_view_label_deposit_accepted_title)
                        binding.subtitleView.setText(R.string.demo_invoice_view_label_deposit_accepted_subtitle)
                    }
                    1 -> {
                        val topBar = (first.binding as TalvaVikBinding).topBar
                        topBar.setTitle(first.getString(R.string.demo_invoice_view_withdrawal_title))
                        binding.titleView.setText(R.string.demo_invoice_view_label_withdrawal_accepted_title)
                        binding.subtitleView.setText(R.string.demo_invoice_view_label_withdrawal_accepted_subtitle)
                    }
                }

                val amountView = binding.amountView
                val statusView = binding.statusView
                // The amount is formatted with the currency of the account passed in as the
                // argument, not with anything stored on the presenter.
                amountView.text = MoneyFormatter.format(amount, account.currency)
                statusView.text = first.getString(R.string.demo_invoice_view_label_deposit_status_accepted)
                ViewTint.setTintAttr(binding.statusPointView, R.attr.successColor)
                statusView.setTextColor(ThemeColors.resolveColor(statusView, R.attr.successColor))
                Unit
            }
            9 -> {
                first as TradingNavigationCoordinator
                second as AccountModel
                p1 as Activity

                first.accountOpener.open(p1, second)
                Unit
            }
            10 -> {
                first as ActionHolder
                second as Lifecycle
                p1 as LifecycleObserver

                // The holder's action and lifecycle are cleared before the observer is removed, so
                // later code that checks the holder sees it as detached.
                first.action = null
                first.lifecycle = null
                second.removeObserver(p1)
                Unit
            }
            11 -> {
                first as () -> Unit
                second as ActionHolder
                p1 as LifecycleObserver

                first.invoke()
                // Runs the callback first, then detaches the observer only if the holder still has
                // a lifecycle; after the clearing branch above has run, lifecycle is null and no
                // removal happens.
                second.lifecycle?.removeObserver(p1)
                Unit
            }
            12 -> {
                first as InteractionTracker
                second as Interaction
                p1 as DisposableEffectScope

                // The interaction is registered and the tracker marked active; the returned
                // disposer holds the tracker and interaction so it can undo this when the effect
                // leaves.
                first.interactions.add(second)
                first.isActive.value = true
                DisposeLambda(5, first, second)
            }
            13 -> {
                first as CoroutineScope
                second as InteractionNode
                p1 as DisposableEffectScope

                // UNDISPATCHED starts the node coroutine in the current thread up to its first
                // suspension, before the effect returns; the returned disposer is a no-op, so
                // stopping the work is left to the scope's own cancellation.
                first.launch(start = CoroutineStart.UNDISPATCHED, block = NodeCoroutine(second, null))
                NoOpDisposable(1)
            }
            14 -> {
                first as InteractionNode
                second as InteractionListener
                p1 as DisposableEffectScope

                // Registers the listener and returns a disposer holding the node and listener.
                first.listeners.add(second)
                DisposeLambda(8, first, second)
            }
            15 -> {
                first as InteractionNode
                second as InteractionEntry
                p1 as DisposableEffectScope

                // Nothing is registered here; only a disposer holding the node and entry is
                // returned.
                DisposeLambda(7, first, second)
            }
            16 -> {
                first as InteractionNode
                second as InteractionNode
                p1 as DisposableEffectScope

                // Adds the child to this node and returns a disposer holding both nodes.
                first.children.add(second)
                DisposeLambda(6, first, second)
            }
            17 -> {
                first as Ref.IntRef
                second as Ref.IntRef
                p1 as MatchResult

                // The first IntRef uses -1 to mean unset, so it keeps the start of the first match
                // only, while the second is overwritten with the end of each match, exclusive. For
                // matches at 3..5 and then 10..12 the refs end as 3 and 13.
                if (first.element == -1) {
                    first.element = p1.range.first
                }
                second.element = p1.range.last + 1
                ""
            }
            18 -> {
                first as (Int) -> Unit
                second as ComposeState
                p1 as Int

                // The state is updated before the callback runs, so the callback already sees the
                // new value.
                second.set(p1)
                first.invoke(p1)
                Unit
            }
            19 -> {
                first as AccountsListViewModel
                second as List<AccountModel>
                p1 as AccountOrder

                // Stores the given account list together with the chosen ordering.
                first.orderStorage.save(second, p1)
                Unit
            }
            20 -> {
                first as WebView
                second as CaseManagementWebFragment
                p1 as BackPressedCallback

                // Same back handling as the earlier web view branch, but here the fallback closes
                // the fragment router's navigator instead of looking up a flow.
                if (first.canGoBack()) {
                    first.goBack()
                } else {
                    val router = second.router
                    (router.navigator as AppNavigator).close()
                }
                Unit
            }
            21 -> {
                first as CandleDaoImpl
                second as CandleRangeEntity
                p1 as Continuation<Any?>

                // The insert result is returned unchanged, not replaced by Unit, so a suspending
                // caller gets whatever the DAO default insert produces.
                CandleDaoDefaults.insert(first, second, p1)
            }
            else -> {
                // Any switch id not listed above, negative ones included, lands here. It runs the
                // prompt's pass check on the cipher and passes that result to the captured
                // callback.
                first as (Any?) -> Any?
                second as BiometricPromptComposable
                p1 as Cipher

                first.invoke(second.passCheck.invoke(p1))
                Unit
            }
        }
    }
}
