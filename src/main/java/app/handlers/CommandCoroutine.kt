package app.handlers

import androidx.compose.foundation.MutatePriority
import app.tasks.v0_2
import abtests.AbTest
import abtests.AbTestResult
import abtests.AbVariant
import account.AccountInfo
import account.AccountType
import actions.UiAction
import activation.ActivationViewModel
import activity.ActivityHolder
import analytics.DepositOrigin
import analytics.TrackEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import accounts.AccountRepository
import bridge.WebBridge
import chart.ChartCommand
import chart.CloseOverlay
import chart.InitChart
import chart.Reload
import chart.SaveLatestState
import app.chart.messages.SetClosedOrders
import chart.SetFullScreen
import chart.SetHighMarginRequirementsState
import app.chart.messages.SetHmrRanges
import chart.SetLeftToolbarVisible
import chart.SetMarketClosed
import chart.SetOrders
import chart.SetPipValue
import chart.SetPositionCircles
import chart.SetPositionProfit
import chart.SetPriceAlertPrice
import chart.SetPriceAlerts
import chart.SetQuote
import chart.SetSignals
import chart.SetCymeNexPrice
import chartbridge.ChartBridge
import chartexec.EvaluateLambda
import chartjs.JsCall
import chartserializer.ChartJsonEncoder
import app.ui.state.ChartType
import collectors.BridgeCollector
import com.miralio.android.pa.R
import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment
import com.google.android.recaptcha.internal.h7_2
import ralvovo.RalvoVoNavigator
import copytradingroutes.RalvoVoRouteLambda
import app.ui.compose.h5_2
import app.ui.binding5.FragmentHmrPeriodsBinding
import deeplinks.DeepLinkViewModel
import dispatchers.DefaultCoroutineDispatchers
import documents.DocumentsRouteLambda
import analytics4.Event
import extensions.Extensions
import featureroutes.FeatureRouteLambda
import features.ExdFeature
import features.FlexibleHmrFeature
import features.PremierFeature
import features.ProtectionFeature
import features.SwapFreeFeature
import features.VpsFeature
import fragments.FragmentExtensions
import g22.e0_2
import g22.g2_2
import app.sync2.b1_2
import hmrpush.HmrPushViewModel
import hmrschedule.HmrScheduleViewModel
import hmrschedule.ScheduleRequest
import hmrschedule.ScheduleResult
import hmrstate.HmrPeriodsState
import instruments.HmrPeriod
import com.miralio.terminal.connection.model.Instrument
import intents.IntentLambda
import java.net.SocketException
import java.util.concurrent.CancellationException
import lambdas.RouteLambda
import legaldocs.LegalDocumentItem
import messages.MessagePosition
import mfphost.MfpHost
import mfphost.MfpHostResolver
import mfpweb.MfpWebViewModel
import account5.LegalDocuments
import model.UserProfile
import navigation.Navigator
import partner.PartnerAction
import partnerarea.PartnerAreaRouter
import profile.AboutClicked
import profile.AccountsClicked
import profile.BenefitsToggled
import profile.CaseManagementClicked
import profile.DocumentsClicked
import profile.FeatureSelected
import profile.HelpClicked
import profile.InvestmentWalletClicked
import profile.InvestorClicked
import profile.PartnerActionSelected
import profile.PartnerActionsDismissed
import profile.PartnerActionsRequested
import profile.PartnerProfileClicked
import profile.PerformanceFeeWalletClicked
import profile.ProfileErrorHandler
import profile.ProfileLoadLambda
import profile.ProfileTaskLambda
import profile.ProfileViewModel
import profile.RateAppClicked
import profile.Refresh
import profile.ReloadClicked
import profile.Retry
import profile.SignOutClicked
import profile.SurveyRequested
import profile.SyncRequested
import profile.TraderClicked
import profile.WalletActionSelected
import profile.WalletActionsDismissed
import profile.WalletClicked
import profileanalytics.HelpEvent
import profileanalytics.InviteFriendsEvent
import profileanalytics.PremierOrigin
import profileanalytics.RateAppEvent
import profilerouting.ProfileRouteLambda
import profilestate.ProfileState
import protection.ProtectionType
import routes.Routes
import schedulelambdas.ScheduleLambda
import scrolling.ScrollRequest
import socketmodel.SocketConfig
import socketrequest.PendingRequest
import socketrequests.SocketRequests
import support.SupportViewModel
import trading.AccountCollector
import trading.AccountInfoViewModel
import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel
import trading.OneClickEvent
import trading.SignalEvent
import trading.TradingEvent
import trading.TradingViewModel
import tradingflows.FlowFilter
import tradingroutes.SignalTradeRoute
import com.miralio.core.presentation.BaseActivity
import user.PartnerLinkProvider
import userprofile.UserProfileLoader
import util.Utils
import verification.VerificationViewModel
import verificationdata.VerificationRepositoryImpl
import wallet.WalletNavigator
import wallet.WalletRouteLambda
import walletactions.WalletActions
import wallets.WalletType
import widgets.Widget
import widgetviews.WidgetViews

/**
 * Holds a task selector and two untyped slots: kind is fixed at construction, second carries the
 * task's fixed input, and first is mutable because several tasks overwrite it with a value to keep
 * across a suspension or set it to null. The slots are read back with as casts inside each task,
 * so a slot holding the wrong type fails with ClassCastException only when that task runs.
 */
class CommandCoroutine private constructor(
    val kind: Int,
    var first: Any?,
    val second: Any?,
    continuation: yy1.c_2?
) : az1.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected task, 0 on a fresh instance. A task sets it to the next
     * branch number just before a suspending call, so when the callee later resumes this
     * continuation, invokeSuspend enters that branch with the callee's result instead of
     * restarting the task. A value a task does not expect makes it throw IllegalStateException.
     */
    var label = 0

    /**
     * Same as the primary constructor with kind moved to the last position; create uses it for
     * kinds that carry both slots over unchanged.
     */
    constructor(first: Any?, second: Any?, continuation: yy1.c_2?, kind: Int) : this(kind, first, second, continuation)

    /**
     * Leaves first null; create uses it for kinds that read only second, or that fill first
     * afterwards with the invoked value.
     */
    constructor(second: Any?, continuation: yy1.c_2?, kind: Int) : this(kind, null, second, continuation)

    /**
     * Fixes kind to 13 and stores the client in first and the request in second, the reverse of
     * the parameter order; create for kind 13 casts the slots back in this swapped order, and the
     * kind 13 task reads them the same way.
     */
    constructor(request: PendingRequest, client: SocketClient, continuation: yy1.c_2?) : this(13, client, request, continuation)

    /**
     * Kind 28 body: first must be a ChartBridge and second a ChartCommand. The command becomes one
     * JsCall holding JavaScript source text plus a flag, and that call is passed with the bridge's
     * WebView to e0_2.M inside an EvaluateLambda; the method returns Unit once that step finishes,
     * either directly or after resuming in branch 1.
     */
    private fun runChartCommand(result: Any?): Any? {
        val coroutineSuspended = zy1.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s12.a_2.w(result)
                val bridge = first as ChartBridge
                val webView = bridge.webView
                val serializers = bridge.serializers
                val command = second as ChartCommand
                // Every JSON argument built below comes from this encoder, so the serializers must
                // expose a ChartJsonEncoder or the cast throws before any JavaScript text is
                // built.
                val encoder = serializers.encoder as ChartJsonEncoder
                // Each branch yields a JsCall whose second argument is true, except SetPipValue,
                // SetPositionProfit and SetQuote, which pass false. Encoded values are spliced
                // directly into the call text, so SetOrders, for example, becomes setOrders(
                // followed by the encoder's output and a closing parenthesis. A command type with
                // no branch throws.
                val js = when (command) {
                    is InitChart -> JsCall(
                        "initChart(" + encoder.encode(command.config) + ")",
                        true
                    )
                    // Reload, SaveLatestState and CloseOverlay carry no data and produce fixed
                    // calls; Reload and SaveLatestState are matched by equality rather than by
                    // type check.
                    Reload -> JsCall(
                        "reload()",
                        true
                    )
                    SaveLatestState -> JsCall(
                        "saveLatestState()",
                        true
                    )
                    is SetFullScreen -> JsCall(
                        a0.p_2.t(
                            "setFullScreen(",
                            ")",
                            command.enabled
                        ),
                        true
                    )
                    is SetClosedOrders -> {
                        // The encoded orders are joined by List.toString, so two orders a and b
                        // with replace true give setClosedOrders([a, b], true), and an empty list
                        // gives setClosedOrders([], true).
                        val closedOrders = command.closedOrders
                        val list = closedOrders.orders.map { encoder.encode(it) }
                        JsCall(
                            "setClosedOrders(" + list + ", " + closedOrders.replace + ")",
                            true
                        )
                    }
                    is SetMarketClosed -> {
                        // A null info is concatenated as the word null, giving
                        // setMarketClosed(null), which the script receives as a JavaScript null
                        // rather than the call being skipped.
                        val info = command.info
                        JsCall(
                            "setMarketClosed(" + (if (info != null) encoder.encode(info) else null) + ")",
                            true
                        )
                    }
                    is SetHmrRanges -> {
                        // Ranges use the same bracketed list text as closed orders: an empty list
                        // produces setHmrRanges([]).
                        val list = command.ranges.map { encoder.encode(it) }
                        JsCall(
                            "setHmrRanges(" + list + ")",
                            true
                        )
                    }
                    is SetHighMarginRequirementsState -> JsCall(
                        a0.p_2.t(
                            "setHighMarginRequirementsState(",
                            ")",
                            command.state
                        ),
                        true
                    )
                    is SetLeftToolbarVisible -> JsCall(
                        a0.p_2.t(
                            "setLeftToolbarVisible(",
                            ")",
                            command.visible
                        ),
                        true
                    )
                    is SetOrders -> JsCall(
                        "setOrders(" + encoder.encode(command.orders) + ")",
                        true
                    )
                    is SetPipValue -> {
                        // Builds the pip call from the symbol, value and size; only the symbol
                        // sits inside single quotes, and this call, like the profit and quote
                        // updates, passes false as the JsCall flag.
                        val pip = command.pip
                        JsCall(
                            Extensions.appendAndClose(
                                Utils.stringBuilderOf(
                                    "setPipValue('",
                                    pip.symbol,
                                    "', ",
                                    pip.value
                                ),
                                pip.size,
                                ", ",
                                ")"
                            ),
                            false
                        )
                    }
                    is SetPositionCircles -> {
                        // Circles are encoded one by one and joined into the list's bracketed,
                        // comma-separated text, the same format used for ranges and alerts.
                        val list = command.circles.map { encoder.encode(it) }
                        JsCall(
                            "setPositionCircles(" + list + ")",
                            true
                        )
                    }
                    is SetPriceAlertPrice -> {
                        // A null price switches to clearPriceAlertPrice() instead of sending a
                        // null; otherwise price 1.25 with currency USD yields
                        // setPriceAlertPrice(1.25, 'USD').
                        val price = command.price
                        if (price != null) JsCall(
                            "setPriceAlertPrice(" + price + ", '" + command.currency + "')",
                            true
                        ) else JsCall(
                            "clearPriceAlertPrice()",
                            true
                        )
                    }
                    is SetPriceAlerts -> {
                        // Unlike setPriceAlertPrice, no space precedes the quoted currency: two
                        // alerts a and b with USD give setPriceAlerts([a, b],'USD').
                        val list = command.alerts.map { encoder.encode(it) }
                        JsCall(
                            "setPriceAlerts(" + list + ",'" + command.currency + "')",
                            true
                        )
                    }
                    is SetPositionProfit -> JsCall(
                        "setPositionProfit(" + encoder.encode(command.profit) + ")",
                        false
                    )
                    is SetQuote -> JsCall(
                        "setQuote(" + encoder.encode(command.quote) + ")",
                        false
                    )
                    is SetSignals -> {
                        // Null signals are still sent, as setSignals(null), rather than the call
                        // being skipped.
                        val signals = command.signals
                        JsCall(
                            "setSignals(" + (if (signals != null) encoder.encode(signals) else null) + ")",
                            true
                        )
                    }
                    is SetCymeNexPrice -> JsCall(
                        "setCymeNexPrice(" + command.price + ", '" + command.currency + "')",
                        true
                    )
                    is CloseOverlay -> JsCall(
                        "closeOverlay()",
                        true
                    )
                    else -> throw vy1.p_2(0)
                }
                // Label 1 is recorded before the evaluation starts, so if e0_2.M returns the
                // suspension marker the resumed call lands in branch 1 and does not build or send
                // the script a second time.
                this.label = 1
                val evaluated = e0_2.M(
                    l22.q_2.a,
                    EvaluateLambda(js, webView, null, 2),
                    this
                )
                if (evaluated === coroutineSuspended) return coroutineSuspended
            }
            // Resumed after the script step; its result is not used and Unit is returned.
            1 -> s12.a_2.w(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Kind 15 body: first is a UiAction from the profile screen and second the ProfileViewModel it
     * acts on. Most actions finish at once by navigating, tracking analytics or rewriting the
     * profile state; only SignOutClicked and SurveyRequested can suspend, using labels 1 and 2,
     * and both resume in the shared branch that returns Unit.
     */
    private fun fetchRecaptchaToken(result: Any?): Any? {
        // These four WalletActions values are used two ways in this method: the wallet click
        // branches write their accountNumber fields, and WalletActionSelected matches the chosen
        // option against them with ==.
        val deposit = WalletActions.deposit
        val history = WalletActions.history
        val transfer = WalletActions.transfer
        val withdraw = WalletActions.withdraw
        val coroutineSuspended = zy1.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s12.a_2.w(result)
                val action = first as UiAction
                // Dispatch on the action's type; an action type without a branch falls into the
                // empty else and is ignored.
                when (action) {
                    is Refresh -> (second as ProfileViewModel).refresh(true)
                    is Retry -> {
                        // Retry hands a ProfileLoadLambda to e0_2.C with the view model's scope
                        // and errorContext(); the returned value is not kept, and this branch
                        // never returns the suspension marker.
                        val vm = second as ProfileViewModel
                        e0_2.C(
                            vm.viewModelScope,
                            vm.errorContext(),
                            null,
                            ProfileLoadLambda(vm, null, 1),
                            2
                        )
                    }
                    is WalletClicked -> {
                        // Opens the WALLET flow through the profile's wallet navigator, giving
                        // that same navigator to the route lambda.
                        val walletNavigator = (second as ProfileViewModel).walletRouter.walletNavigator
                        walletNavigator.navigator.navigate(
                            Routes.flow(
                                "WALLET"
                            ),
                            WalletRouteLambda(
                                walletNavigator,
                                1
                            )
                        )
                    }
                    is PartnerActionsRequested -> {
                        // Builds the partner sheet options from the partner of the selected
                        // account: Share always comes first, Withdraw and Transfer need the
                        // partner's wallet, and the personal area needs both wallet and partner
                        // id, otherwise partner info is offered. With a wallet but no id the list
                        // is Share, Withdraw, Transfer, GoToPartnerInfo; with no partner it is
                        // Share, GoToPartnerInfo.
                        val vm = second as ProfileViewModel
                        val state = vm.state
                        val partner = vm.findPartner((state.value as ProfileState).selectedAccount)
                        val ownerWallet = if (partner != null) partner.data.wallet else null
                        val partnerId = if (partner != null) partner.data.partner.id else null
                        val partnerActions = buildList {
                            add(PartnerAction.Share)
                            if (ownerWallet != null) {
                                add(PartnerAction.Withdraw)
                                add(PartnerAction.Transfer)
                            }
                            if (ownerWallet != null && partnerId != null) {
                                add(PartnerAction.GoToPartnerPersonalArea)
                            } else {
                                add(PartnerAction.GoToPartnerInfo)
                            }
                        }
                        // Retries the compare-and-set until the state update is applied.
                        while (true) {
                            // Each pass rereads state.value and builds the copy from it before
                            // calling k with both, so the copy always carries the other fields of
                            // the value just read; the loop ends only when k returns true.
                            val value = state.value
                            if (state.k(
                                    value,
                                    (value as ProfileState).copy(partnerActions = partnerActions)
                                )
                            ) break
                        }
                    }
                    is PartnerActionSelected -> {
                        // Runs the chosen partner option by its ordinal: 0 shares an invite, 1
                        // opens withdrawal, 2 opens transfer, 3 opens the partner web area and 4
                        // opens the partner info page. The partner and its wallet are looked up
                        // again from the current state rather than taken from the options list.
                        val vm = second as ProfileViewModel
                        val option = action.action
                        val partner = vm.findPartner((vm.state.value as ProfileState).selectedAccount)
                        val ownerWallet = if (partner != null) partner.data.wallet else null
                        when (option.ordinal) {
                            0 -> {
                                vm.analytics.track(InviteFriendsEvent)
                                val context = vm.activityHolder.current()
                                val shareText: String?
                                if (context != null) {
                                    // The share text is the invite string, a space and the stored
                                    // partner_link, then trimmed, so with no stored link the
                                    // trailing space is removed and only the invite string is
                                    // shared.
                                    val string = context.getString(R.string.invite_friends_text)
                                    val provider = vm.partnerLinks as PartnerLinkProvider
                                    var partnerLink = provider.store.get(String::class.java, "partner_link") as String?
                                    if (partnerLink != null) {
                                        if ("trader" == "china") {
                                            partnerLink = partnerLink + "&os=android-apk"
                                        }
                                    }
                                    // For example, invite text Join me and link L give Join me L;
                                    // with a null link the result is Join me.
                                    shareText = (string + " " + (partnerLink ?: "")).trim()
                                } else {
                                    shareText = null
                                }
                                // With no current activity the share target still opens, with an
                                // empty text.
                                val text = shareText ?: ""
                                (vm.partnerRouter.navigator as Navigator).open("SHARE_TEXT", IntentLambda(text, 16))
                            }
                            1 -> {
                                // Without a partner wallet this option does nothing; otherwise
                                // withdrawal opens for that wallet's account number as a REAL
                                // account, with false as the third argument.
                                if (ownerWallet != null) (vm.partnerRouter.walletNavigator as WalletNavigator).openWithdrawal(
                                    ownerWallet.accountNumber,
                                    AccountType.REAL,
                                    false
                                )
                            }
                            2 -> {
                                // Same guard as withdrawal: transfer opens only when the partner
                                // has a wallet, using that wallet's account number.
                                if (ownerWallet != null) (vm.partnerRouter.walletNavigator as WalletNavigator).openTransfer(
                                    ownerWallet.accountNumber
                                )
                            }
                            // Opens the PARTNER_WEB_PA flow through the partner area router's own
                            // navigator.
                            3 -> {
                                (vm.partnerRouter.partnerArea as PartnerAreaRouter).navigator.navigate(
                                    Routes.flow("PARTNER_WEB_PA"),
                                    a2.a_2(16)
                                )
                            }
                            4 -> {
                                // The partner info URL comes from the app configuration and is
                                // handed to the navigator's PARTNER_INFO_BROWSER target.
                                val url = vm.config.settings.partner.links.infoUrl
                                (vm.partnerRouter.navigator as Navigator).open(
                                    "PARTNER_INFO_BROWSER",
                                    IntentLambda(url, 17)
                                )
                            }
                            else -> throw vy1.p_2(0)
                        }
                    }
                    is PartnerActionsDismissed -> {
                        // Dismissing the sheet sets partnerActions to an empty list with the same
                        // retry loop, leaving the other fields as read.
                        val state = (second as ProfileViewModel).state
                        while (true) {
                            val value = state.value
                            if (state.k(
                                    value,
                                    (value as ProfileState).copy(partnerActions = emptyList())
                                )
                            ) break
                        }
                    }
                    is BenefitsToggled -> {
                        // Flips benefitsExpanded with the retry loop, then reads the state again
                        // afterwards to choose the analytics event.
                        val vm = second as ProfileViewModel
                        val analytics = vm.analytics
                        val state = vm.state
                        while (true) {
                            val value = state.value
                            val current = value as ProfileState
                            if (state.k(
                                    value,
                                    current.copy(benefitsExpanded = !current.benefitsExpanded)
                                )
                            ) break
                        }
                        // The event follows the value after the flip: going from false to true
                        // sends show_more_benefits_clicked, going from true to false sends
                        // show_less_benefits_clicked.
                        if ((state.value as ProfileState).benefitsExpanded) analytics.track(
                            Event(
                                "show_more_benefits_clicked"
                            )
                        ) else analytics.track(
                            Event(
                                "show_less_benefits_clicked"
                            )
                        )
                    }
                    is FeatureSelected -> {
                        // Routes to the screen for the selected feature type; a feature type
                        // without a branch throws, and so does a protection type whose ordinal has
                        // no branch.
                        val vm = second as ProfileViewModel
                        val feature = action.feature
                        val featureNavigator = vm.featureNavigator
                        when (feature) {
                            is ExdFeature -> (featureNavigator.navigator as Navigator).navigate(
                                Routes.screen(
                                    "EXD_SUMMARY"
                                ),
                                FeatureRouteLambda(featureNavigator, 2)
                            )
                            is PremierFeature -> {
                                // Premier is the only feature whose route receives data: the
                                // feature's progress and PremierOrigin.PROFILE.
                                val progress = feature.progress
                                val origin = PremierOrigin.PROFILE
                                (featureNavigator.navigator as Navigator).navigate(
                                    Routes.screen(
                                        "PREMIER_FEATURE"
                                    ),
                                    RouteLambda(
                                        featureNavigator,
                                        progress,
                                        origin,
                                        13
                                    )
                                )
                            }
                            is SwapFreeFeature -> (featureNavigator.navigator as Navigator).navigate(
                                Routes.screen(
                                    "SWAP_FREE"
                                ),
                                FeatureRouteLambda(featureNavigator, 0)
                            )
                            is VpsFeature -> (featureNavigator.navigator as Navigator).navigate(
                                "VPS",
                                FeatureRouteLambda(featureNavigator, 3)
                            )
                            is FlexibleHmrFeature -> (featureNavigator.navigator as Navigator).navigate(
                                Routes.screen(
                                    "FLEXIBLE_HMR"
                                ),
                                FeatureRouteLambda(featureNavigator, 5)
                            )
                            is ProtectionFeature -> {
                                // Protection features first track an event naming the protection
                                // type, then open its screen; ordinal 2 uses present instead of
                                // navigate, while ordinals 0, 1 and 3 navigate.
                                val analytics = vm.analytics
                                when (feature.type.ordinal) {
                                    0 -> {
                                        analytics.track(
                                            Event(
                                                ProtectionType.NegativeBalanceProtection
                                            )
                                        )
                                        (featureNavigator.navigator as Navigator).navigate(
                                            Routes.screen(
                                                "NEGATIVE_BALANCE_PROTECTION"
                                            ),
                                            FeatureRouteLambda(featureNavigator, 6)
                                        )
                                    }
                                    1 -> {
                                        analytics.track(
                                            Event(
                                                ProtectionType.CymeNexProtection
                                            )
                                        )
                                        (featureNavigator.navigator as Navigator).navigate(
                                            Routes.screen(
                                                "STOP_OUT"
                                            ),
                                            FeatureRouteLambda(featureNavigator, 4)
                                        )
                                    }
                                    2 -> {
                                        analytics.track(
                                            Event(
                                                ProtectionType.GapLevelProtection
                                            )
                                        )
                                        (featureNavigator.navigator as Navigator).present(
                                            Routes.screen(
                                                "GAP_LEVEL"
                                            ),
                                            FeatureRouteLambda(featureNavigator, 7)
                                        )
                                    }
                                    3 -> {
                                        analytics.track(
                                            Event(
                                                ProtectionType.DaldeNex
                                            )
                                        )
                                        (featureNavigator.navigator as Navigator).navigate(
                                            Routes.screen(
                                                "ZERO_STOP_LEVEL"
                                            ),
                                            FeatureRouteLambda(featureNavigator, 1)
                                        )
                                    }
                                    else -> throw vy1.p_2(0)
                                }
                            }
                            else -> throw vy1.p_2(0)
                        }
                    }
                    is AccountsClicked -> {
                        // Opens the account flow screen through the profile router, with no state
                        // or analytics change.
                        val router = (second as ProfileViewModel).profileRouter
                        router.navigator.navigate(
                            Routes.screen(
                                "PROFILE_ACCOUNT_FLOW"
                            ),
                            ProfileRouteLambda(router, 2)
                        )
                    }
                    is PartnerProfileClicked -> {
                        // Opens the partner profile screen through the profile router, with no
                        // state or analytics change.
                        val router = (second as ProfileViewModel).profileRouter
                        router.navigator.navigate(
                            Routes.screen(
                                "MY_PARTNER_PROFILE"
                            ),
                            ProfileRouteLambda(router, 3)
                        )
                    }
                    is TraderClicked -> {
                        // Tracks the profile widget click with button Trader, then opens the
                        // COPY_TRADING flow with false as the route flag.
                        val vm = second as ProfileViewModel
                        vm.ralvoVoAnalytics.analytics.track(
                            TrackEvent(
                                "st_widget_profile_clicked",
                                a0.p_2.z("button", "Trader")
                            )
                        )
                        (vm.ralvoVoRouter.ralvoVoNavigator as RalvoVoNavigator).navigator.navigate(
                            Routes.flow("COPY_TRADING"),
                            RalvoVoRouteLambda(5, false)
                        )
                    }
                    is InvestorClicked -> {
                        // Tracks the click with button Investor, then tries to start the separate
                        // investments app by its package name; only when no launch intent is found
                        // does it fall back to the COPY_TRADING flow, this time with the flag set
                        // to true.
                        val vm = second as ProfileViewModel
                        vm.ralvoVoAnalytics.analytics.track(
                            TrackEvent(
                                "st_widget_profile_clicked",
                                a0.p_2.z("button", "Investor")
                            )
                        )
                        val router = vm.ralvoVoRouter
                        val holder = router.activityHolder as ActivityHolder
                        val context = holder.current()
                        // With no current activity the package manager and the intent are both
                        // null, so the fallback route is taken instead of throwing.
                        val packageManager = context?.packageManager
                        val intent = packageManager?.getLaunchIntentForPackage("com.example.investments")
                        if (intent != null) {
                            // A failure to start the activity is caught and shown as the generic
                            // error message, but only when the current activity is a BaseActivity;
                            // otherwise the failure is dropped without a message.
                            try {
                                val activity = holder.current()
                                if (activity != null) {
                                    activity.startActivity(intent)
                                }
                            } catch (_: Exception) {
                                val baseActivity = holder.current() as? BaseActivity
                                if (baseActivity != null) {
                                    val message = baseActivity.getString(R.string.error_error_generic_message)
                                    baseActivity.showMessage(message, MessagePosition.BOTTOM, null)
                                }
                            }
                        } else {
                            (router.ralvoVoNavigator as RalvoVoNavigator).navigator.navigate(
                                Routes.flow("COPY_TRADING"),
                                RalvoVoRouteLambda(5, true)
                            )
                        }
                    }
                    is InvestmentWalletClicked -> {
                        // Tracks the click, then points all four wallet actions at the first
                        // wallet of type Investment and publishes them, in deposit, withdraw,
                        // transfer, history order, as walletActions. If no such wallet exists
                        // every accountNumber becomes null, so deposit, withdraw and transfer
                        // later do nothing while history still opens.
                        val vm = second as ProfileViewModel
                        vm.ralvoVoAnalytics.analytics.track(TrackEvent("inv_wallet_profile_clicked"))
                        val state = vm.state
                        val wallet = (state.value as ProfileState).wallets.firstOrNull {
                            it.type == WalletType.Investment
                        }
                        val accountNumber = wallet?.id
                        deposit.accountNumber = accountNumber
                        withdraw.accountNumber = accountNumber
                        transfer.accountNumber = accountNumber
                        history.accountNumber = accountNumber
                        val list = listOf(
                            deposit,
                            withdraw,
                            transfer,
                            history
                        )
                        while (true) {
                            val value = state.value
                            if (state.k(
                                    value,
                                    (value as ProfileState).copy(walletActions = list)
                                )
                            ) break
                        }
                    }
                    is PerformanceFeeWalletClicked -> {
                        // Same as the investment wallet but using the first PerformanceFee wallet
                        // and only three actions; deposit is left out and its accountNumber is not
                        // touched.
                        val vm = second as ProfileViewModel
                        vm.ralvoVoAnalytics.analytics.track(TrackEvent("pf_wallet_profile_clicked"))
                        val state = vm.state
                        val wallet = (state.value as ProfileState).wallets.firstOrNull {
                            it.type == WalletType.PerformanceFee
                        }
                        val accountNumber = wallet?.id
                        withdraw.accountNumber = accountNumber
                        transfer.accountNumber = accountNumber
                        history.accountNumber = accountNumber
                        val list = listOf(
                            withdraw,
                            transfer,
                            history
                        )
                        while (true) {
                            val value = state.value
                            if (state.k(
                                    value,
                                    (value as ProfileState).copy(walletActions = list)
                                )
                            ) break
                        }
                    }
                    is WalletActionSelected -> {
                        // Matches the chosen option against the four actions; deposit, withdraw
                        // and transfer act only with a non-null accountNumber, and an option equal
                        // to none of the four throws.
                        val vm = second as ProfileViewModel
                        val option = action.action
                        val router = vm.ralvoVoRouter
                        if (option == deposit) {
                            val accountNumber = option.accountNumber
                            // Deposit passes DepositOrigin.PROFILE as its origin along with the
                            // wallet navigator and account number.
                            if (accountNumber != null) Extensions.openDeposit(
                                router.walletNavigator as WalletNavigator,
                                accountNumber,
                                origin = DepositOrigin.PROFILE
                            )
                        } else if (option == withdraw) {
                            val accountNumber = option.accountNumber
                            if (accountNumber != null) Extensions.openWalletWithdrawal(
                                router.walletNavigator as WalletNavigator,
                                accountNumber
                            )
                        } else if (option == transfer) {
                            val accountNumber = option.accountNumber
                            if (accountNumber != null) (router.walletNavigator as WalletNavigator).openTransfer(accountNumber)
                        } else {
                            // History ignores the account number and calls openHistory with null
                            // for every wallet.
                            if (option != history) {
                                throw vy1.p_2(0)
                            }
                            (router.walletNavigator as WalletNavigator).openHistory(null)
                        }
                    }
                    is WalletActionsDismissed -> {
                        // Closes the wallet sheet by setting walletActions to an empty list with
                        // the same retry loop.
                        val state = (second as ProfileViewModel).state
                        while (true) {
                            val value = state.value
                            if (state.k(
                                    value,
                                    (value as ProfileState).copy(walletActions = emptyList())
                                )
                            ) break
                        }
                    }
                    is SignOutClicked -> {
                        // Sign out is awaited: label 1 is set before ProfileViewModel.signOut, and
                        // on suspension the resume goes to the shared branch that only returns
                        // Unit.
                        val vm = second as ProfileViewModel
                        this.label = 1
                        if (ProfileViewModel.signOut(
                                vm,
                                this
                            ) === coroutineSuspended
                        ) return coroutineSuspended
                    }
                    is CaseManagementClicked -> {
                        // Opens the case management flow screen through the profile router.
                        val router = (second as ProfileViewModel).profileRouter
                        router.navigator.navigate(
                            Routes.screen(
                                "CASE_MANAGEMENT_FLOW"
                            ),
                            ProfileRouteLambda(router, 1)
                        )
                    }
                    is HelpClicked -> {
                        // Tracks the help event, then passes the profile router's helpCenter to
                        // Utils.open.
                        val vm = second as ProfileViewModel
                        vm.analytics.track(HelpEvent)
                        Utils.open(vm.profileRouter.helpCenter)
                    }
                    is ReloadClicked -> {
                        // Unlike Retry, this hands ProfileTaskLambda to e0_2.C with the io
                        // dispatcher combined with a ProfileErrorHandler instead of
                        // errorContext().
                        val vm = second as ProfileViewModel
                        val handler = ProfileErrorHandler(vm, 1)
                        e0_2.C(
                            vm.viewModelScope,
                            (vm.dispatchers as DefaultCoroutineDispatchers).io().plus(handler),
                            null,
                            ProfileTaskLambda(vm, null, 3),
                            2
                        )
                    }
                    is DocumentsClicked -> {
                        // Passes the current documents list and the profile's documentsInfo, or an
                        // empty string when that is null, to the document screen's route.
                        val vm = second as ProfileViewModel
                        val value = vm.state.value as ProfileState
                        val router = vm.profileRouter
                        val info = value.profile.documentsInfo ?: ""
                        val documents = value.documents
                        router.navigator.navigate(
                            Routes.screen(
                                "PROFILE_DOCUMENT"
                            ),
                            DocumentsRouteLambda(documents, info)
                        )
                    }
                    is RateAppClicked -> {
                        // Rate app needs a current activity: without one the event is still
                        // tracked but nothing else happens, with one its application package name
                        // is passed to s1.m_2.r.
                        val vm = second as ProfileViewModel
                        vm.analytics.track(RateAppEvent)
                        val activity = vm.profileRouter.activityHolder.current()
                        if (activity != null) {
                            val packageName = activity.applicationContext.packageName
                            s1.m_2.r(activity, packageName)
                        }
                    }
                    is SurveyRequested -> {
                        // Survey sets label 2 before show, so a suspension resumes in the same
                        // shared branch as sign out.
                        val vm = second as ProfileViewModel
                        this.label = 2
                        if (vm.surveys.show("profile", this) === coroutineSuspended) return coroutineSuspended
                    }
                    is AboutClicked -> {
                        val router = (second as ProfileViewModel).profileRouter
                        router.navigator.navigate(
                            Routes.screen(
                                "ABOUT_APP"
                            ),
                            ProfileRouteLambda(router, 0)
                        )
                    }
                    is SyncRequested -> {
                        // Starts a sync only when no sync job is stored or the stored job's b()
                        // returns false, and keeps the new job in syncJob so later requests are
                        // checked against it.
                        val vm = second as ProfileViewModel
                        val job = vm.syncJob
                        if (job == null || !job.b()) {
                            vm.syncJob = e0_2.C(
                                vm.viewModelScope,
                                vm.errorContext(),
                                null,
                                ProfileTaskLambda(vm, null, 2),
                                2
                            )
                        }
                    }
                    else -> {}
                }
            }
            // Both awaited actions resume here; their results are not used and Unit is returned.
            1, 2 -> s12.a_2.w(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Builds the fresh instance that invoke runs, keeping the kind. Kinds 2, 10, 11, 16, 23, 24
     * and 26 put the invoked value into first; kinds 0, 3, 5 and 14 keep only second; kind 13 goes
     * through the socket constructor; the other listed kinds copy both slots. Any kind not listed
     * becomes kind 29, which runs the final scroll branch.
     */
    override fun create(value: Any?, continuation: yy1.c_2): yy1.c_2 {
        return when (kind) {
            0 -> CommandCoroutine(second, continuation, 0)
            1 -> CommandCoroutine(first, second, continuation, 1)
            2 -> {
                val coroutine = CommandCoroutine(second, continuation, 2)
                coroutine.first = value
                coroutine
            }
            3 -> CommandCoroutine(second, continuation, 3)
            4 -> CommandCoroutine(first, second, continuation, 4)
            5 -> CommandCoroutine(second, continuation, 5)
            6 -> CommandCoroutine(first, second, continuation, 6)
            7 -> CommandCoroutine(first, second, continuation, 7)
            8 -> CommandCoroutine(first, second, continuation, 8)
            9 -> CommandCoroutine(first, second, continuation, 9)
            10 -> {
                val coroutine = CommandCoroutine(second, continuation, 10)
                coroutine.first = value
                coroutine
            }
            11 -> {
                val coroutine = CommandCoroutine(second, continuation, 11)
                coroutine.first = value
                coroutine
            }
            12 -> CommandCoroutine(first, second, continuation, 12)
            // Casts back the swapped slots: first holds the SocketClient and second the
            // PendingRequest, matching how the socket constructor stored them.
            13 -> CommandCoroutine(second as PendingRequest, first as SocketClient, continuation)
            14 -> CommandCoroutine(second, continuation, 14)
            15 -> CommandCoroutine(first, second, continuation, 15)
            16 -> {
                val coroutine = CommandCoroutine(second, continuation, 16)
                coroutine.first = value
                coroutine
            }
            17 -> CommandCoroutine(first, second, continuation, 17)
            18 -> CommandCoroutine(first, second, continuation, 18)
            19 -> CommandCoroutine(first, second, continuation, 19)
            20 -> CommandCoroutine(first, second, continuation, 20)
            21 -> CommandCoroutine(first, second, continuation, 21)
            22 -> CommandCoroutine(first, second, continuation, 22)
            23 -> {
                val coroutine = CommandCoroutine(second, continuation, 23)
                coroutine.first = value
                coroutine
            }
            24 -> {
                val coroutine = CommandCoroutine(second, continuation, 24)
                coroutine.first = value
                coroutine
            }
            25 -> CommandCoroutine(first, second, continuation, 25)
            26 -> {
                val coroutine = CommandCoroutine(second, continuation, 26)
                coroutine.first = value
                coroutine
            }
            27 -> CommandCoroutine(first, second, continuation, 27)
            28 -> CommandCoroutine(first, second, continuation, 28)
            else -> CommandCoroutine(first, second, continuation, 29)
        }
    }

    /**
     * Treats this instance as a template: it creates a new instance for p1 with the continuation
     * in p2, which must be a yy1.c_2 or the cast throws, and starts it with Unit as the initial
     * result. The return is either the task's value or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as yy1.c_2) as CommandCoroutine).invokeSuspend(Unit)
    }

    /**
     * Entry point for the first run and every resume: result is Unit on the first run and the
     * awaited value on a resume, and label decides which of these applies within the task picked
     * by kind.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = zy1.a_2.COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0 connects the SocketClient in second: it prepares the client, loads a
            // SocketConfig for the client's id, applies it, creates the socket from a request
            // built from that config with the client's listener, and stores the config on the
            // client. Any failure except cancellation is logged and reported to onFailure as a
            // SocketException carrying the original message.
            0 -> {
                val client = second as SocketClient
                // The label is checked before the try, but the resumed result is read inside it,
                // so anything thrown while reading it reaches the same handlers as a failure
                // during setup.
                when (label) {
                    0 -> s12.a_2.w(result)
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val loaded: Any?
                    val target: SocketClient
                    if (label == 0) {
                        SocketClient.prepare(client)
                        val configLoader = client.configLoader
                        val clientId = client.clientId
                        // The client is parked in first so the resumed path can take target from
                        // there.
                        first = client
                        label = 1
                        loaded = configLoader.load(clientId, this)
                        if (loaded === coroutineSuspended) return coroutineSuspended
                        target = client
                    } else {
                        target = first as SocketClient
                        s12.a_2.w(result)
                        loaded = result
                    }
                    val config = loaded as SocketConfig
                    // applyConfig runs before socketFactory.create, and both use the same loaded
                    // config.
                    SocketClient.applyConfig(client, config)
                    client.socket = client.socketFactory.create(SocketRequests.toRequest(config), client.listener)
                    target.config = loaded
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the task still ends as cancelled rather than
                    // being logged and reported as a socket failure.
                    throw e
                } catch (e: Throwable) {
                    // All other errors, including a failed config load, are logged and turned into
                    // an onFailure call with null as the first argument; the task itself then
                    // completes normally with Unit.
                    client.logger.error(e)
                    client.onFailure(null, SocketException(e.message))
                }
                return Unit
            }
            // Kind 1 handles one incoming text message for the SocketClient in first: it hands the
            // raw text to a SocketTextLambda through e0_2.C on the client's scope, then parses the
            // text and emits the parsed message to client.messages.
            1 -> {
                val text = second as String
                val client = first as SocketClient
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        // The raw text is handed over before parsing, so it goes out even when
                        // parsing later fails.
                        e0_2.C(client.scope, null, null, SocketTextLambda(client, text, null, 1), 3)
                        try {
                            // Parse and emit errors are logged and dropped; nothing is rethrown,
                            // and a text that fails to parse is simply not emitted.
                            val message = client.parser.parse(text)
                            val messages = client.messages
                            label = 1
                            if (messages.emit(message, this) === coroutineSuspended) return coroutineSuspended
                        } catch (e: Throwable) {
                            client.logger.error(e)
                        }
                    }
                    // Resume after the emit; anything thrown while reading the result is logged
                    // the same way.
                    1 -> {
                        try {
                            s12.a_2.w(result)
                        } catch (e: Throwable) {
                            client.logger.error(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 2 reads the activation flow test variant and emits true to the collector in
            // first only for AbVariant.ENABLED; every other variant emits false.
            2 -> {
                val collector = first as j22.k_2
                val variantResult: Any?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val abTests = (second as ActivationViewModel).abTests
                        val test = AbTest.AB_ACTIVATION_FLOW
                        first = collector
                        label = 1
                        variantResult = abTests.getVariant(test, this)
                        if (variantResult === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        s12.a_2.w(result)
                        variantResult = result
                    }
                    2 -> {
                        s12.a_2.w(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val variant = (variantResult as AbTestResult).variant()
                val enabled = when (variant) {
                    AbVariant.ENABLED -> true
                    else -> false
                }
                // first is cleared before the final emit because branch 2 only returns Unit and
                // never reads the collector.
                first = null
                label = 2
                if (collector.emit(enabled, this) === coroutineSuspended) return coroutineSuspended
                return Unit
            }
            // Kind 3 loads push data for the view model's symbol and instrument and passes it to l
            // on the view model's state. The state object is captured before the load and parked
            // in first, so the resumed path writes to the same object.
            3 -> {
                val target: j22.o2_2
                val loaded: Any?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val vm = second as HmrPushViewModel
                        target = vm.state
                        val interactor = vm.pushInteractor
                        val args = vm.args
                        val symbol = args.symbol
                        val instrument = args.instrument
                        first = target
                        label = 1
                        loaded = interactor.load(symbol, instrument, this)
                        if (loaded === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        // Resume path: the state object captured before the load comes back from
                        // first and the loaded value from result.
                        target = first as j22.o2_2
                        s12.a_2.w(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                target.l(loaded)
                return Unit
            }
            // Kind 4 loads the MFP widget for the fragment in first, attaches it inside the
            // FrameLayout with containerId found under the View in second, then registers a
            // back-press callback built from the widget and fragment.
            4 -> {
                val fragment = first as MfpTerminationFragment
                val loaded: Any?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val viewModel = fragment.viewModel
                        // The MFP_PARAMETERS argument is required: a missing value throws
                        // NullPointerException before any load starts.
                        val parameters = fragment.requireArguments().getString("MFP_PARAMETERS")!!
                        label = 1
                        loaded = viewModel.loadWidget(parameters, this)
                        if (loaded === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        s12.a_2.w(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val widget = loaded as Widget
                // The container must exist in the given view; a null from findViewById throws
                // here, after the widget has already loaded.
                val layout = (second as View).findViewById<FrameLayout>(MfpTerminationFragment.containerId)!!
                WidgetViews.attach(widget, layout)
                FragmentExtensions.doOnBackPressed(fragment, a0.e0_2(22, widget, fragment))
                return Unit
            }
            // Kind 5 acts once the selected instrument is known: if its symbol matches the open
            // arguments it may fire a one-click event or open the requested order and dispatch the
            // resulting event. When the account has autoClose, the view model is closed after the
            // body finishes or throws, but not while the task is suspended.
            5 -> {
                val vm = second as TradingViewModel
                val account = vm.account
                // Label 0 reads the initial result here; labels 1 and 2 are resumes handled inside
                // the try below.
                if (label == 0) {
                    s12.a_2.w(result)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var event: Any? = null
                    var target: TradingViewModel? = null
                    // Label 2 resumes after openOrder, restoring the view model from first and
                    // taking the event from result.
                    if (label == 2) {
                        target = first as TradingViewModel
                        s12.a_2.w(result)
                        event = result
                    } else {
                        val found: Any?
                        if (label == 0) {
                            // Label 0 passes the selected-instrument state wrapped in a FlowFilter
                            // to j22.u_2.y and treats its result as the instrument.
                            val selected = vm.instrumentState.selected as j22.o2_2
                            val filter = FlowFilter(selected, 7)
                            label = 1
                            found = j22.u_2.y(filter, this)
                            if (found === coroutineSuspended) return coroutineSuspended
                        } else {
                            s12.a_2.w(result)
                            found = result
                        }
                        // A null instrument, or one whose symbol differs from openArgs.symbol,
                        // ends the task without any event, while an autoClose view model is still
                        // closed.
                        val instrument = found as Instrument?
                        if (instrument != null) {
                            val openArgs = vm.openArgs
                            val symbol = openArgs.symbol
                            val request = openArgs.request
                            if (instrument.symbol == symbol) {
                                // One-click applies only with autoClose and no request, and only
                                // when the saved NEW_ORDER_FORM_MODE is one-click; a missing
                                // preference reads as null and skips it.
                                if (account.autoClose && request == null) {
                                    val mode = vm.settings.preferences.getString("NEW_ORDER_FORM_MODE", null)
                                    if (mode == "one-click") {
                                        TradingViewModel.dispatch(vm, OneClickEvent(symbol, vm.defaultVolume))
                                    }
                                }
                                // With a request the order is opened for the open arguments'
                                // symbol, and the event it returns is dispatched below once the
                                // call completes.
                                if (request != null) {
                                    first = vm
                                    label = 2
                                    event = TradingViewModel.openOrder(vm, symbol, request, this)
                                    if (event === coroutineSuspended) return coroutineSuspended
                                    target = vm
                                }
                            }
                        }
                    }
                    // A null event from openOrder dispatches nothing; the close that follows still
                    // runs.
                    if (target != null && event != null) {
                        TradingViewModel.dispatch(target, event as TradingEvent)
                    }
                } catch (e: Throwable) {
                    // The close here mirrors the one after the try; returning the suspension
                    // marker skips both, so the view model is not closed while the task waits.
                    if (account.autoClose) {
                        TradingViewModel.close(vm)
                    }
                    throw e
                }
                if (account.autoClose) {
                    TradingViewModel.close(vm)
                }
                return Unit
            }
            // Kind 6 asks the trading view model's symbol selector to select the symbol in second
            // and waits for it.
            6 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val selector = (first as TradingViewModel).symbolSelector
                        val symbol = second as String
                        label = 1
                        if (selector.select(symbol, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val vm = first as TradingViewModel
                        val router = vm.router
                        val target = second as a0.t_2
                        val action = a0.e0_2(23, vm, target)
                        // The action is built from the view model and the a0.t_2 target before
                        // suspending; router.withHost receives it and this task waits for that
                        // call.
                        label = 1
                        if (router.withHost(action, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 8 routes the SignalEvent in first, checked in this order: an expiration warning
            // dialog, the locked signal, the signal details, and otherwise the trade route built
            // from the event's source, direction, entry, take profit and stop loss.
            8 -> {
                val vm = second as TradingViewModel
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val event = first as SignalEvent
                        // expiration counts only when expirationWarning is true; a warning flag
                        // with a null expiration falls through to the locked check.
                        val expiration = if (event.expirationWarning) event.expiration else null
                        if (expiration != null) {
                            val router = vm.router
                            val date = expiration.date
                            val time = expiration.time
                            router.host.dialogs().show(
                                "signal_expiration_warning",
                                RouteLambda(router, date, time, 28),
                                true
                            )
                        } else if (event.locked) {
                            val signalId = event.signalId
                            label = 1
                            // The locked and details paths suspend with labels 1 and 2, and both
                            // resume in the shared branch that returns Unit.
                            if (TradingViewModel.openLockedSignal(vm, signalId, this) === coroutineSuspended) return coroutineSuspended
                        } else if (event.needsDetails) {
                            label = 2
                            if (TradingViewModel.openSignalDetails(vm, event, this) === coroutineSuspended) return coroutineSuspended
                        } else {
                            val router = vm.router
                            router.open(
                                SignalTradeRoute(
                                    event.source,
                                    event.direction,
                                    event.entry,
                                    event.takeProfit,
                                    event.stopLoss
                                )
                            )
                        }
                    }
                    1, 2 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 9 passes null to accountState.l, then observes the account whose number is in
            // second and collects the updates into an AccountCollector, waiting on that
            // collection.
            9 -> {
                val vm = first as AccountInfoViewModel
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        vm.accountState.l(null)
                        // The account number must parse as a Long: 12345 observes account 12345L,
                        // while a non-numeric number such as ABC ends the task after the null has
                        // already been passed.
                        val accountId = (second as AccountInfo).number.toLongOrNull() ?: return Unit
                        val updates = (vm.accountRepository as AccountRepository).observe(accountId)
                        val collector = AccountCollector(vm, null, 0)
                        label = 1
                        if (j22.u_2.j(updates, collector, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 10 restores chart settings for the instrument in first: indicator visibility,
            // the timeframe list and the selected timeframe, then the chart type.
            10 -> {
                val vm = second as ChartSettingsViewModel
                val preferences = vm.chartPreferences
                val instrument = first as Instrument
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val indicatorsVisible = vm.indicatorsVisible
                        val symbol = instrument.symbol
                        val store = preferences.store
                        val key = com.appsflyer.internal.m_2.n("indicators", symbol)
                        // Indicator visibility is stored under a key built from indicators and the
                        // symbol; with no stored value it defaults to true.
                        val visible = store.get(Boolean::class.java, key) as Boolean?
                        indicatorsVisible.set(visible ?: true)
                        first = instrument
                        label = 1
                        // The timeframe list is reloaded before the saved timeframe id is matched
                        // against it.
                        vm.timeframes = vm.timeframeProvider.timeframes()
                        val timeframe = vm.timeframe
                        val timeframeId = preferences.timeframeId(instrument.symbol)
                        val match = vm.timeframes.firstOrNull { it.id == timeframeId }
                        // A saved id not in the list falls back to the first timeframe; an empty
                        // list makes first() throw NoSuchElementException.
                        timeframe.set(match ?: vm.timeframes.first())
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val chartType = vm.chartType
                val symbol = instrument.symbol
                // The chart type key is chart_type followed directly by the symbol, so EURUSD
                // reads chart_typeEURUSD; a missing value or one matching no ChartType key gives
                // CANDLE.
                val savedType = preferences.store.get(String::class.java, "chart_type" + symbol) as String?
                val type = if (savedType != null) {
                    ChartType.entries.firstOrNull { it.key == savedType } ?: ChartType.CANDLE
                } else {
                    ChartType.CANDLE
                }
                chartType.set(type)
                return Unit
            }
            // Kind 11 resolves the MFP host domain, builds the host URL by placing it between the
            // fixed prefix and suffix, and emits a MfpHost to the collector in first.
            11 -> {
                val resolver = second as MfpHostResolver
                val collector = first as j22.k_2
                val url: String
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        if ("prod" == "int" || "prod" == "test") {
                            url = "https://md.example/mfp/host/"
                        } else {
                            first = collector
                            label = 1
                            // The resolver's domain fills the middle of the URL; if the call
                            // suspends, branch 1 builds the same URL from result.
                            val domain = MfpHostResolver.resolveDomain(resolver, this)
                            if (domain === coroutineSuspended) return coroutineSuspended
                            url = "https://md." + domain + "/mfp/host/"
                        }
                    }
                    1 -> {
                        s12.a_2.w(result)
                        url = "https://md." + result + "/mfp/host/"
                    }
                    2 -> {
                        s12.a_2.w(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val host = MfpHost(url)
                // first is cleared before the emit because branch 2 only returns Unit.
                first = null
                label = 2
                if (collector.emit(host, this) === coroutineSuspended) return coroutineSuspended
                return Unit
            }
            // Kind 12 shows the deep link in first through the view model's presenter, but only
            // when the a42.c_2 built from the link returns true from d for show.
            12 -> {
                val link = first as String
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        if (a42.c_2(link).d("show")) {
                            val handler = (second as DeepLinkViewModel).handler
                            label = 1
                            if (handler.presenter.show(link, this) === coroutineSuspended) return coroutineSuspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 13 builds an h7_2 from the pending request and client and passes it with 5000L
            // to g2_2.b; unlike most kinds it returns that call's result, or the value delivered
            // on resume, instead of Unit.
            13 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val request = h7_2(second as PendingRequest, first as SocketClient, null)
                        label = 1
                        return g2_2.b(5000L, request, this)
                    }
                    1 -> {
                        s12.a_2.w(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Kind 14 loads legal documents, stops when they equal LegalDocuments.EMPTY, then
            // loads the user profile and publishes the documents together with the list of items
            // that have a URL.
            14 -> {
                val vm = second as ProfileViewModel
                val documents: LegalDocuments
                val profileResult: Any?
                if (label == 2) {
                    // Label 2 resumes after the profile load; the documents were parked in first
                    // before that suspension.
                    documents = first as LegalDocuments
                    s12.a_2.w(result)
                    profileResult = result
                } else {
                    val documentsResult: Any?
                    when (label) {
                        0 -> {
                            s12.a_2.w(result)
                            val context = (vm.dispatchers as DefaultCoroutineDispatchers).io()
                            val task = ProfileTaskLambda(vm, null, 1)
                            label = 1
                            // The documents task is handed to e0_2.M with the io dispatcher as
                            // context; label 1 picks up its result if it suspends.
                            documentsResult = e0_2.M(context, task, this)
                            if (documentsResult === coroutineSuspended) return coroutineSuspended
                        }
                        1 -> {
                            s12.a_2.w(result)
                            documentsResult = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    documents = documentsResult as LegalDocuments
                    // EMPTY documents end the task before the profile is loaded, so the previous
                    // documents stay in state.
                    if (documents == LegalDocuments.EMPTY) {
                        return Unit
                    }
                    val userRepository = vm.userRepository
                    first = documents
                    label = 2
                    // documents is parked in first before this second suspension because the items
                    // after it are built from it.
                    profileResult = UserProfileLoader.load(userRepository, this)
                    if (profileResult === coroutineSuspended) return coroutineSuspended
                }
                val profile = profileResult as UserProfile
                val partnershipUrl = documents.partnershipAgreement
                val termsAgreement = LegalDocumentItem(
                    R.string.profile_details_label_terms_agreement,
                    documents.termsAgreement,
                    documents
                )
                val generalTerms = LegalDocumentItem(
                    R.string.profile_details_label_terms_general_terms,
                    documents.generalTerms,
                    documents
                )
                // The partnership document keeps the same URL but takes the digital affiliates
                // label when the profile's jurisdiction is a digital affiliate.
                val partnership = if (profile.jurisdiction.isDigitalAffiliate()) {
                    LegalDocumentItem(
                        R.string.profile_details_label_digital_affiliates_agreement,
                        partnershipUrl,
                        documents
                    )
                } else {
                    LegalDocumentItem(
                        R.string.profile_details_label_terms_partnership,
                        partnershipUrl,
                        documents
                    )
                }
                val complaints = LegalDocumentItem(
                    R.string.profile_details_label_terms_complaints,
                    documents.complaints,
                    documents
                )
                val bonusTerms = LegalDocumentItem(
                    R.string.profile_details_label_terms_bonus,
                    documents.bonusTerms,
                    documents
                )
                val riskDisclosure = LegalDocumentItem(
                    R.string.profile_details_label_terms_risk,
                    documents.riskDisclosure,
                    documents
                )
                val preventingPolicy = LegalDocumentItem(
                    R.string.profile_details_label_terms_preventing_pl,
                    documents.preventingPolicy,
                    documents
                )
                val privacyPolicy = LegalDocumentItem(
                    R.string.profile_details_label_terms_privacy,
                    documents.privacyPolicy,
                    documents
                )
                val keyFacts = LegalDocumentItem(
                    R.string.profile_details_label_key_facts,
                    documents.keyFacts,
                    documents
                )
                val leverageDeclaration = LegalDocumentItem(
                    R.string.profile_details_label_financial_leverage_declaration,
                    documents.leverageDeclaration,
                    documents
                )
                // The eleven items keep this order, and any whose url is empty is dropped: if only
                // the privacy policy and key facts have URLs, the screen gets exactly those two,
                // in that order.
                val items = listOf(
                    termsAgreement,
                    generalTerms,
                    partnership,
                    complaints,
                    bonusTerms,
                    riskDisclosure,
                    preventingPolicy,
                    privacyPolicy,
                    keyFacts,
                    leverageDeclaration,
                    LegalDocumentItem(
                        R.string.profile_details_label_guidance_newsletter,
                        documents.newsletterGuidance,
                        documents
                    )
                ).filter { it.url.length > 0 }
                val state = vm.state
                // The raw documents and the filtered items are written in the same copy, with the
                // same retry loop used for other profile updates.
                while (true) {
                    val value = state.value
                    if (state.k(
                            value,
                            (value as ProfileState).copy(legalDocuments = documents, documents = items)
                        )
                    ) break
                }
                return Unit
            }
            15 -> return fetchRecaptchaToken(result)
            // Kind 16 returns a Boolean rather than Unit: the feature flag's answer, or true when
            // checking it throws, while a flag answering false yields false.
            16 -> {
                val enabled: Boolean?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val vm = second as ProfileViewModel
                        // The try covers both the start of the check and, in branch 1, the reading
                        // of the resumed result, so a throw at either point gives true.
                        enabled = try {
                            val featureFlag = vm.featureFlag
                            first = null
                            label = 1
                            val checked = featureFlag.isEnabled(this)
                            if (checked === coroutineSuspended) return coroutineSuspended
                            checked as Boolean
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    1 -> {
                        enabled = try {
                            s12.a_2.w(result)
                            result as Boolean
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return enabled ?: true
            }
            // Kind 17 collects the flow held by the e0.i_2 in first into a v0_2 collector given a
            // new empty list and the b1_2 from second.
            17 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val list = ArrayList<Any?>()
                        val flow = (first as e0.i_2).a
                        val collector = v0_2(22, list, second as b1_2)
                        label = 1
                        flow.e(collector, this)
                        // Collecting never completes normally, so this always reports suspension.
                        return coroutineSuspended
                    }
                    // Reached only if the collection resumes this continuation; it returns Unit.
                    1 -> {
                        s12.a_2.w(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Kind 18 checks the lifecycle state in first: when its b() is true it calls c on the
            // h5_2 in second with MutatePriority.PreventUserInput and waits. Afterwards, whichever
            // path ran, it calls a on the host when the host's b() is true and the lifecycle's b()
            // is false.
            18 -> {
                val lifecycleState = first as y1.u_2
                val host = second as h5_2
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        if ((lifecycleState as y1.v_2).b()) {
                            val priority = MutatePriority.PreventUserInput
                            label = 1
                            if (host.c(priority, this) === coroutineSuspended) return coroutineSuspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (host.b() && !(lifecycleState as y1.v_2).b()) {
                    host.a()
                }
                return Unit
            }
            // Kind 19 verifies the code in second through the view model's repository and returns
            // the repository's result directly, so the caller receives it.
            19 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val repository = (first as VerificationViewModel).repository
                        val code = second as String
                        label = 1
                        return (repository as VerificationRepositoryImpl).verify(code, this)
                    }
                    1 -> {
                        s12.a_2.w(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Kind 20 sends the message in second with a device info snapshot taken before the
            // call, and waits for the send.
            20 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val vm = first as SupportViewModel
                        val service = vm.service
                        val message = second as String
                        val deviceInfo = vm.deviceInfo.get()
                        label = 1
                        if (service.send(message, deviceInfo, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 21 feeds the token provider's source, wrapped by a0.c_2 and j22.u_2.g, into a
            // BridgeCollector for the WebBridge in second, and waits on that collection.
            21 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val tokenProvider = (first as MfpWebViewModel).tokenProvider
                        val bridge = second as WebBridge
                        label = 1
                        val source = tokenProvider.source
                        val collected = j22.u_2.g(a0.c_2(source, null, 10)).e(BridgeCollector(3, bridge), this)
                        if (collected === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 22 collects the view model's event flow with a v0_2 collector bound to the view
            // model and the WebView in second.
            22 -> {
                val vm = first as MfpWebViewModel
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val events = vm.events.flow()
                        val collector = v0_2(27, vm, second as WebView)
                        label = 1
                        if (events.collect(collector, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 23 renders HMR periods: it hides the loading indicator, submits the periods to
            // the adapter with the main dispatcher as context, and after that completes scrolls
            // the list at most once.
            23 -> {
                val fragment = second as HmrPeriodsFragment
                val periodsState = first as HmrPeriodsState
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        fragment.loadingIndicator?.hide()
                        val adapter = fragment.periodsAdapter
                        val periods = periodsState.periods
                        val dispatchers = fragment.coroutineDispatchers
                        val context = (dispatchers as DefaultCoroutineDispatchers).main()
                        first = periodsState
                        label = 1
                        // The submit may suspend; first keeps the state so the scroll check after
                        // resuming uses the same periods.
                        if (adapter.submitItems(periods, adapter.diffCallback, context, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // scrolled is set before posting, so later states never post another scroll; an
                // empty period list leaves it false so a later non-empty list can still scroll.
                if (!periodsState.periods.isEmpty() && !fragment.scrolled) {
                    fragment.scrolled = true
                    (fragment.requireBinding() as FragmentHmrPeriodsBinding).periodsList.post(
                        a6.d_2(14, fragment, periodsState)
                    )
                }
                return Unit
            }
            // Kind 24 does the same for upcoming periods but never scrolls; first is cleared
            // before the submit since the periods are already held in a local.
            24 -> {
                val fragment = second as UpcomingHmrPeriodsFragment
                val periods = first as List<*>
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        fragment.loadingIndicator?.hide()
                        val adapter = fragment.periodsAdapter
                        val dispatchers = fragment.coroutineDispatchers
                        val context = (dispatchers as DefaultCoroutineDispatchers).main()
                        first = null
                        label = 1
                        if (adapter.submitItems(periods, adapter.diffCallback, context, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 25 loads the schedule for the request in second, sets the selected period from
            // it, then passes the schedule to m on the view model's schedule state.
            25 -> {
                val vm = first as HmrScheduleViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val request = second as ScheduleRequest
                        label = 1
                        loaded = HmrScheduleViewModel.loadSchedule(vm, request, this)
                        if (loaded === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        s12.a_2.w(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val schedule = loaded as ScheduleResult
                val scheduleState = vm.schedule
                vm.selectedPeriod.set(schedule.selected)
                scheduleState.m(null, schedule)
                return Unit
            }
            // Kind 26 handles a period selection: it reads the period at request.key, calls e on
            // any previous period job, starts a kind 27 subscription for the new period on
            // ioContext, then runs ScheduleLambda and waits for it.
            26 -> {
                val vm = second as HmrScheduleViewModel
                val request = first as ScheduleRequest
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        // The lookup must yield an HmrPeriod: a missing key gives null and the
                        // cast throws before any job is touched.
                        val period = request.periods.get(request.key) as HmrPeriod
                        val job = vm.periodJob
                        if (job != null) {
                            job.e(null)
                        }
                        // The new job is stored so the next selection can pass it to e before
                        // replacing it; the kind 27 instance gets the view model as first and the
                        // period as second, the slots that task reads.
                        vm.periodJob = e0_2.C(
                            vm.viewModelScope,
                            vm.ioContext,
                            null,
                            CommandCoroutine(vm, period, null, 27),
                            2
                        )
                        val scheduleTask = ScheduleLambda(vm, request, null, 12)
                        // first is cleared before awaiting the schedule task because the request
                        // is not read afterwards.
                        first = null
                        label = 1
                        if (e0_2.n(scheduleTask, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 27 subscribes the period in second together with the view model's
            // pendingSubscription, and clears pendingSubscription only after the subscribe call
            // returns; if that call throws, the pending value is kept.
            27 -> {
                val vm = first as HmrScheduleViewModel
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val subscriptions = vm.subscriptions
                        val period = second as HmrPeriod
                        val pending = vm.pendingSubscription
                        label = 1
                        if (subscriptions.subscribe(period, pending, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                vm.pendingSubscription = null
                return Unit
            }
            28 -> return runChartCommand(result)
            else -> {
                // Kind 29 and any unknown kind land here: the l0.z_2 target in first is scrolled
                // to the index of the ScrollRequest in second through l0.z_2.t, and the task waits
                // for it.
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val target = first as l0.z_2
                        val index = (second as ScrollRequest).index
                        label = 1
                        if (l0.z_2.t(target, index, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
