/*
 * Turns a single View click into one of many screen actions, chosen by the integer kind given at
 * construction, with target cast to the type that branch expects. Depending on the branch, it
 * navigates through a view model's router, dismisses a dialog or sheet, restarts a coroutine in a
 * view model's scope, or changes UI and persisted state directly. The kind and target must be
 * paired correctly by whoever builds the listener, because a mismatched target fails with
 * ClassCastException only when the click happens. Any kind outside 0 to 22 falls into the last
 * branch, which expects a PaymentFragment.
 */
package app.pdfviewer2

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import account4.AccountModel
import app.adapters.ConsumerAdapter
import app.analytics.AnalyticsEvent
import app.calendar.list.CalendarLoadCoroutine
import account.rename.ChangeNameLambda
import app.chart.actions.BenefitBinder
import app.chat.ChatHelper
import app.click.MenuClickHandler
import app.common.CommonExt
import order.confirmation.ConfirmationDialog
import app.consumers.ErrorConsumer
import app.deferred.DeferredAction
import app.talvavik.DemoBalanceChangedAction
import app.dispatch.ViewHelper
import app.errors.ErrorHooks
import app.factory.ScreenAction
import app.ui3.OpportunityFlowCallback
import app.flow13.CoroutineDispatchers
import app.lazy.NoBranchMatchedException
import account.create2.CreateNewAccountEnterOption
import app.newaccount.TradingMode
import app.observers.CallbackObserver
import app.operators.FinallyObserver
import app.operators.SubscribeOnOperation
import pagers.Page
import app.orders.NewAlertContext
import app.params2.AccountAmountParams
import app.premier.binding.PremierTierBinding
import app.presenteractions.PresenterAction
import pricealert.list.PriceAlertListDelegate
import androidx.viewbinding.ViewBindings
import session.SessionHandler
import app.sheets.SimpleDialog
import app.strings.StringUtils
import app.stubs.ResultStub
import app.support.DeviceInfo
import app.support.FatalErrors
import support.state.SupportOpenedState
import app.support3.ChatRouterHolder
import app.symbols.SymbolsLoadCoroutine
import app.background.SuspendActionLambda
import ui.model3.Button2
import app.tracking.EventTracker
import app.tracking.TrackingEvent
import app.ui.dialogs.BottomListItem
import app.ui.picker.DialogHelpers
import ui.viewbinding.MultiTypeBinding
import app.closeposition.state.CloseModeItem
import com.appsflyer.internal.AppsFlyerHelper
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import com.miralio.features.welnelia.activation.impl.presentation.securitytype.views.SecurityTypeFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment
import kotlinx.coroutines.launch
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.setVisible

/**
 * The kind selects the branch and target is held untyped and cast inside that branch, so each
 * instance performs exactly one action and keeps a strong reference to its target for as long as
 * the view holds the listener.
 */
class ClickHandler(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // If the fragment has no loading launcher the click does nothing; otherwise the
            // launcher is started with the export request input from the view model.
            0 -> {
                val fragment = target as PdfViewerFragment
                fragment.pdfLoadingLauncher?.launch(
                    fragment.viewModel.exportRequest.input
                )
            }
            1 -> {
                // The analytics event is logged before the link is built, so it is recorded even
                // if navigation later fails.
                val viewModel = (target as InformationExecutionModeFragment).viewModel.value
                viewModel.analytics.logEvent(AnalyticsEvent("execution_type_hclink_clicked"))
                val negotiator = viewModel.internalUrlNavigator
                // The link is the tracker address with a fixed article path appended, so it
                // changes with whatever base address the tracker data holds.
                val url = StringUtils.concat(
                    negotiator.trackerData.address,
                    "/en-us/articles/360028053912-Order-Execution-Types"
                )
                // The screen key and the ScreenAction carrying the URL are passed together; the
                // router decides how the link is shown.
                negotiator.router.navigate(
                    DeviceInfo.screenKey("LEARN_MORE_LINK"),
                    ScreenAction(url, 29)
                )
            }
            2 -> {
                val dialog = target as ConfirmationDialog
                // The confirm callback runs first, while the dialog is still showing, and cancel
                // follows even if the callback itself navigated away.
                dialog.model.onConfirm.invoke()
                dialog.cancel()
            }
            3 -> {
                val fragment = target as SecurityTypeFragment
                fragment.viewModel.value.router.back()
            }
            4 -> {
                val fragment = target as OpportunityFlowFragment
                val title = fragment.getString(R.string.trading_opportunities_period_title)
                val pages = fragment.pageList.value as List<Page>
                val bottomItems = pages.map { page ->
                    BottomListItem(page, page.title, null)
                }
                DialogHelpers.showListPicker(
                    fragment,
                    title,
                    bottomItems,
                    fragment.viewModel.selectedPage.value as Page,
                    OpportunityFlowCallback(fragment, 1)
                )
            }
            5 -> {
                val viewModel = (target as ChangeAccountNameFragment).viewModel
                // The rename work runs in the view model's scope on the IO dispatcher, so it is
                // cancelled with the view model rather than with the fragment.
                viewModel.viewModelScope.launch(
                    (viewModel.dispatchers as CoroutineDispatchers).io(),
                    block = ChangeNameLambda(viewModel, null, 0)
                )
            }
            6 -> {
                val viewModel = (target as DaldeNexProtectionFragment).viewModel.value
                val dispatchers = viewModel.dispatchers
                // The context is built from the same dispatchers object for both arguments, and
                // the launched block receives the view model it acts on.
                viewModel.viewModelScope.launch(
                    CommonExt.ioContext(dispatchers, dispatchers),
                    block = SuspendActionLambda(viewModel, null, 9)
                )
            }
            7 -> {
                val viewModel = (target as CalendarFragment).viewModel
                // Any earlier load is cancelled before a new one starts, so repeated taps never
                // leave two loads writing to the same view model; the new job is stored so the
                // next tap can cancel it.
                viewModel.loadJob?.cancel(null)
                viewModel.loadJob = viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = CalendarLoadCoroutine(viewModel, null, 1)
                )
            }
            8 -> {
                val fragment = target as VerificatorFragment
                fragment.viewModel.value.router.navigator.close()
            }
            9 -> {
                (target as SimpleDialog).dismiss()
            }
            10 -> {
                val viewModel = (target as MiraRioFragment).viewModel
                viewModel.store.dispatch(BenefitBinder)
            }
            11 -> {
                // Logs the creation click with the origin id, then opens account creation with the
                // default trading mode and the current platform, and closes this sheet only after
                // that navigation is requested.
                val viewModel = (target as AccountsListBottomSheet).viewModel
                val analytics = viewModel.analytics
                val origin = viewModel.origin
                val eventSink = analytics.tracker as EventTracker
                val params = CommonExt.mapOfPair("origin", origin.id)
                eventSink.logEvent(TrackingEvent("start_account_creation_click", params))
                val router = viewModel.router
                val platform = viewModel.enterOptions.platform
                router.navigateTo(CreateNewAccountEnterOption(origin, TradingMode.Default, platform))
                router.close()
            }
            12 -> {
                val fragment = target as DemoPaymentFragment
                // The limits hint is shown and the old error is cleared on every tap, even when
                // the account or account number is missing and nothing else happens.
                val limitView = fragment.requireBinding().amountLimitsView
                limitView.setVisible(true)
                fragment.requireBinding().amountTextInputLayout.error = null
                val presenter = fragment.presenter
                val amount = fragment.requireBinding().amountEditText.value
                val account = presenter.accountSubject.currentValue() as AccountModel?
                if (account != null) {
                    val accountNumber = account.number
                    if (accountNumber != null) {
                        // The amount must be above zero and no larger than the account's
                        // calculated limit; with a limit of 1000, an amount of 1500 goes to the
                        // else branch and 250 is sent.
                        if (!(amount <= 0.0) && !(amount > presenter.calculateLimit(account))) {
                            // Ordinal 0 sends the amount as is and ordinal 1 negates it, so 250
                            // becomes -250; any other payment type throws.
                            val signedAmount = when (presenter.paymentType.ordinal) {
                                0 -> amount
                                1 -> -amount
                                else -> throw NoBranchMatchedException(0)
                            }
                            val paymentFragment = presenter.view as DemoPaymentFragment
                            // The loader is shown before the request is built, and the finally
                            // action attached below is the step that runs once the request
                            // terminates.
                            paymentFragment.requireBinding().nextButton.setLoaderVisible(true)
                            val request = presenter.changeDemoBalance.execute(
                                AccountAmountParams(accountNumber, signedAmount)
                            )
                            val schedulers = presenter.schedulersProvider
                            // The balance change runs on the IO scheduler and its results are
                            // delivered on the UI scheduler, so the callbacks below may touch
                            // views.
                            val source = SubscribeOnOperation(request, schedulers.io())
                                .observeOn(schedulers.ui())
                            val finallyAction = PresenterAction(2, presenter)
                            val onSuccess = ConsumerAdapter(14, ResultStub(8))
                            val onError = ErrorConsumer(5, presenter::onOuterError)
                            // The completion action receives the unsigned amount while the request
                            // carries the signed one.
                            val onComplete = DemoBalanceChangedAction(presenter, amount, account, accountNumber)
                            val observer = CallbackObserver(onSuccess, onError, onComplete)
                            // A NullPointerException from subscribing is rethrown unchanged; any
                            // other throwable is checked for fatality, reported to the error
                            // hooks, and rethrown inside a NullPointerException whose cause is the
                            // original.
                            try {
                                source.subscribeActual(FinallyObserver(observer, finallyAction))
                            } catch (e: NullPointerException) {
                                throw e
                            } catch (e: Throwable) {
                                FatalErrors.throwIfFatal(e)
                                ErrorHooks.onError(e)
                                val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                                wrapped.initCause(e)
                                throw wrapped
                            }
                            // The observer is registered with the presenter under the key "change"
                            // only after subscription succeeded, so the presenter can dispose it
                            // later.
                            ViewHelper.addDisposable(observer, presenter, "change")
                        } else {
                            // On an invalid amount the limits hint is hidden and its own text is
                            // reused as the input error.
                            val errorFragment = presenter.view as DemoPaymentFragment
                            val errorLimitView = errorFragment.requireBinding().amountLimitsView
                            errorLimitView.setVisible(false)
                            errorFragment.requireBinding().amountTextInputLayout.error =
                                errorFragment.requireBinding().amountLimitsView.text
                        }
                    }
                }
            }
            13 -> {
                val fragment = target as WatchListInstrumentsFragment
                val searchView = fragment.requireBinding().searchView
                // With an empty query the tap leaves the screen; otherwise it only clears the
                // query, so a second tap is needed to exit.
                if (searchView.text.isEmpty()) {
                    fragment.viewModel.value.router.navigator.exit()
                } else {
                    searchView.setText("")
                }
            }
            14 -> {
                (target as Button2).onClick()
            }
            15 -> {
                val viewModel = (target as IndicatorsMenuDialogFragment).viewModel
                val indicatorsState = viewModel.indicatorsState
                // If the indicators state holds null, nothing is toggled, saved or refreshed.
                val idea = indicatorsState.state.value as Boolean?
                idea?.let {
                    // The stored flag is inverted, so true becomes false; it is saved under a key
                    // joined from "indicators" and the symbol, so each symbol keeps its own
                    // setting.
                    val enabled = !it
                    indicatorsState.setValueIfChanged(enabled)
                    viewModel.settings.storage.save(
                        enabled,
                        AppsFlyerHelper.join(
                            "indicators",
                            viewModel.symbol
                        )
                    )
                    // The refresh is emitted only after the new value is both set and saved.
                    viewModel.refreshEvent.emit(Unit)
                }
            }
            16 -> {
                MT5NotSupportedFragment.openMt4App(target as MT5NotSupportedFragment)
            }
            17 -> {
                val fragment = target as OrdersFragment
                // Any popup from an earlier tap is dismissed first, so only one sort menu is
                // visible at a time.
                fragment.popupWindow?.dismiss()
                val selectedSort = fragment.viewModel.sorting.selected.value as NewAlertContext
                // The view is inflated against the fragment's root for layout parameters but not
                // attached, because the popup window hosts it.
                val view = fragment.layoutInflater.inflate(
                    R.layout.popup_order_sort,
                    fragment.requireView() as ViewGroup,
                    false
                )
                val containerLayout = ViewBindings.findChildViewById(
                    view,
                    R.id.contentLayout
                ) as LinearLayout? ?: run {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(
                            R.id.contentLayout
                        )
                    )
                }
                val popupBinding = PremierTierBinding(view as CardView, containerLayout)
                // One row is added per sort value, in declaration order, and each row gets its own
                // click handler carrying that sort value.
                NewAlertContext.values().forEach { sort ->
                    val itemView = fragment.layoutInflater.inflate(
                        R.layout.item_order_sort,
                        containerLayout,
                        false
                    )
                    val checkView = ViewBindings.findChildViewById(
                        itemView,
                        R.id.checkView
                    ) as ImageView? ?: run {
                        throw NullPointerException(
                            "Missing required view with ID: " + itemView.resources.getResourceName(
                                R.id.checkView
                            )
                        )
                    }
                    val textView = ViewBindings.findChildViewById(
                        itemView,
                        R.id.textView
                    ) as TextView? ?: run {
                        throw NullPointerException(
                            "Missing required view with ID: " + itemView.resources.getResourceName(
                                R.id.textView
                            )
                        )
                    }
                    val itemLayout = itemView as LinearLayout
                    MultiTypeBinding(
                        itemLayout,
                        checkView,
                        textView,
                        5
                    )
                    itemLayout.setOnClickListener(
                        MenuClickHandler(27, fragment, sort)
                    )
                    // Ordinals 0 to 2 map to the instrument, volume and open time labels; a sort
                    // value beyond these makes building the menu throw.
                    textView.setText(
                        when (sort.ordinal) {
                            0 -> R.string.orders_view_label_sort_instrument
                            1 -> R.string.orders_view_label_sort_volume
                            2 -> R.string.orders_view_label_sort_open_time
                            else -> throw NoBranchMatchedException(0)
                        }
                    )
                    // Only the row matching the currently selected sort keeps its check mark
                    // shown.
                    checkView.setInvisibleIf(selectedSort != sort)
                    containerLayout.addView(itemLayout)
                }
                // The popup is 155 dp wide, with the height passed as -2.
                val popupWindow = PopupWindow(
                    popupBinding.tierView,
                    ViewHelper.dpToPxInt(fragment.requireContext(), 155),
                    -2
                )
                popupWindow.elevation = ViewHelper.dpToPxInt(fragment.requireContext(), 10).toFloat()
                // These flags, together with the background drawable set below, let a touch
                // outside the popup dismiss it.
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.showAsDropDown(
                    fragment.requireBinding().sortButton
                )
                // The popup is kept on the fragment so the next tap can dismiss it before building
                // a new one.
                fragment.popupWindow = popupWindow
            }
            18 -> {
                (target as UnavailableLeverageBottomSheet).closeSheet()
            }
            19 -> {
                (target as WatchListSettingsFragment).settingsViewModel.router.back()
            }
            20 -> {
                ((target as PriceAlertListDelegate).payload as DeferredAction).invoke()
            }
            21 -> {
                val fragment = target as TradingAnalyticsSymbolListFragment
                // The error layout is hidden before the retry starts, and the previous load job is
                // cancelled so only the newest load updates the list.
                val errorLayout = fragment.requireBinding().errorLayout
                errorLayout.setVisible(false)
                val viewModel = fragment.viewModel
                viewModel.loadJob?.cancel(null)
                viewModel.loadJob = viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = SymbolsLoadCoroutine(viewModel, null, 1)
                )
            }
            22 -> {
                (target as CloseModeItem).onClick()
            }
            else -> {
                // Any kind outside 0 to 22 lands here, so the target must be a PaymentFragment;
                // the support event is logged even when no chat is opened.
                val fragment = target as PaymentFragment
                val viewModel = fragment.viewModel
                (viewModel.paymentAnalytics.tracker as EventTracker).logEvent(
                    SupportOpenedState.supportOpened
                )
                val router = viewModel.router
                // The chat opens only while a session is active
                if ((router.sessionHandler as SessionHandler).activeSession() != null) {
                    ChatHelper.openChat(router.chatRouter as ChatRouterHolder)
                }
            }
        }
    }
}
