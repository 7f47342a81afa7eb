/*
 * Turns navigation requests from screens into concrete actions: starting feature activities
 * through their static start helpers, showing dialogs on a fragment manager, pushing fragments or
 * dialogs through the tab router, or handing intents to external apps and the browser. Callers
 * pass the Activity or Context on each call, so screens are not held between calls. It writes one
 * piece of state, the terminal direction in the came-from listener. It reads the selected terminal
 * from storage, the user config and the profile country. Deposit and opportunity requests send an
 * analytics event before navigating. MT4 and MT5 requests fall back from the installed app to a
 * store page or a direct APK download, chosen by the profile's country.
 */
package com.miralio.android.pa.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.analytics.CameFromMtTerminalsListener
import com.miralio.android.pa.analytics.DepositClickedEvent
import com.miralio.android.pa.analytics.OpportunityScreenEvent
import com.miralio.commons.analytics.api.Undefined
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.profile.getProfileOrNull
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.createnew.impl.presentation.registration.main.NewAccountActivity
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity
import com.miralio.signals.presentation.list.TradingAnalyticsActivity
import com.miralio.android.pa.presentation.auth.signup.SignUpActivity
import com.miralio.features.calculator.impl.presentation.CalculatorActivity
import com.miralio.calendar.presentation.tab.CalendarActivity
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.news.presentation.group.NewsActivity
import com.miralio.news.presentation.details.NewsDetailsActivity
import com.miralio.partner.features.impl.presentation.PartnerWebPaActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.features.reminder.impl.presentation.ReminderDialog
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.android.pa.presentation.settings.SettingsActivity
import com.miralio.features.chat.impl.presentation.views.ChatActivity
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.core.utils.goShare
import com.miralio.core.utils.goToMarket
import com.miralio.core.utils.goToSendEmail
import com.miralio.core.utils.goToSendUri
import com.miralio.core.utils.openInBrowser
import com.miralio.core.utils.startAsActivity
import com.miralio.features.casemanagement.impl.presentation.model.StartPage
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.auth.signin.impl.presentation.flow.SignInActivity
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity
import com.miralio.movers.presentation.OpportunityActivity
import com.miralio.navigation.api.toXTransitions
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.tradingterminalswitcher.api.FenveRen
import com.miralio.tradingterminalswitcher.api.FenveRenStorage
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity
import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so one instance and its collaborators serve every caller for the life
 * of the graph.
 */
@Singleton
class Navigator @Inject constructor(
    private val appConfig: AppConfig,
    private val cameFromMtTerminalsListener: CameFromMtTerminalsListener,
    private val userConfigBuilder: UserConfigProvider,
    private val appAnalytics: AppAnalytics,
    private val tabRouter: TabRouter,
    private val exdFragmentFactory: ExdFragmentFactory,
    private val profileManager: ProfileManager,
    private val paymentNavigator: PaymentNavigator,
    private val fenveRenStorage: FenveRenStorage
) {

    /**
     * Opens the APK download in the browser instead of a store page. showMt4Terminal uses it as
     * the fallback when isNotIndia() is false.
     */
    fun downloadMt4InBrowser(context: Context) = context.openInBrowser(URL_MT4_APK)

    fun openMt4Account(context: Context, account: AccountModel): Boolean {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("metatrader4://account?server=${account.server.name}&login=${account.number}")
        )
        return intent.startAsActivity(context)
    }

    /**
     * Store fallback for MT4 when the profile country is not India.
     */
    fun openMt4Market(context: Context) = context.goToMarket(PACKAGE_MT4)

    fun inviteFriends(activity: Activity) {
        // Does nothing when there is no profile component or no partner link. Otherwise it shares
        // the localized invite text, a space, then the link.
        TraderApp.profileComponent?.userConfig()?.partnerLink?.let { inviteLink ->
            val text = "${activity.getString(R.string.invite_friends_text)} $inviteLink"
            shareText(activity, text)
        }
    }

    fun downloadMt5InBrowser(context: Context) = context.openInBrowser(URL_MT5_APK)

    fun openMt5Account(context: Context, account: AccountModel?): Boolean {
        val data = Uri.parse(
            "metatrader5://account" + (account?.let { "?server=${it.server.name}&login=${it.number}" }
                ?: "")
        )
        val intent = Intent(Intent.ACTION_VIEW, data)
        return intent.startAsActivity(context)
    }

    fun openMt5Market(context: Context) = context.goToMarket(PACKAGE_MT5)

    /**
     * Passes only the symbol, route and animation flag from the config. toTerminal uses it for MT4
     * accounts and for three of the MT5 terminal choices.
     */
    fun startPopupTerminal(activity: Activity, config: TerminalEntryConfig) {
        PopupTerminalActivity.start(
            activity, config.symbol, config.route, config.transitionAnimationEnabled
        )
    }

    fun openInstrumentScheduleDialog(fragmentManager: FragmentManager, symbol: String) {
        // Shown with a null tag, so callers can't look the dialog up by tag afterwards.
        InstrumentScheduleDialog.getInstance(symbol).show(fragmentManager, null)
    }

    fun shareText(activity: Activity, text: String) {
        activity.goShare(text)
    }

    /**
     * Tries the installed MT4 app first, and only on success records MT4 as the direction in the
     * came-from listener. On failure, the return value is whatever the store or browser fallback
     * returns, and isNotIndia picks which of the two runs.
     */
    fun showMt4Terminal(activity: Activity, account: AccountModel): Boolean {
        return if (openMt4Account(activity, account)) {
            cameFromMtTerminalsListener.direction = CameFromMtTerminalsListener.Direction.MT4
            true
        } else {
            if (isNotIndia()) openMt4Market(activity) else downloadMt4InBrowser(activity)
        }
    }

    /**
     * Same flow as showMt4Terminal, for MT5. The direction field is written only on success, so a
     * failed launch leaves any earlier value in place.
     */
    fun showMt5Terminal(activity: Activity, account: AccountModel): Boolean {
        return if (openMt5Account(activity, account)) {
            cameFromMtTerminalsListener.direction = CameFromMtTerminalsListener.Direction.MT5
            true
        } else {
            if (isNotIndia()) openMt5Market(activity) else downloadMt5InBrowser(activity)
        }
    }

    fun showMt5WebTerminal(context: Context, account: AccountModel) {
        MT5WebTerminalActivity.start(context, account)
    }

    fun toCalculator(activity: Activity, symbol: String? = null) {
        // LayoutMode.NONE is what sets this apart from toTerminalCalculator, which opens the same
        // screen with OLD_TERMINAL.
        CalculatorActivity.start(activity, LayoutMode.NONE, symbol)
    }

    fun toCalendar(activity: Activity, currencies: List<String> = emptyList()) {
        CalendarActivity.start(activity, currencies)
    }

    /**
     * Takes a FragmentActivity because the dialog is shown on its support fragment manager. The
     * instrument is forwarded as given, null included.
     */
    fun toCalendarDetails(
        activity: FragmentActivity,
        event: CalendarEvent,
        instrument: String? = null
    ) {
        CalendarDetailsDialog.getInstance(event, instrument)
            .show(activity.supportFragmentManager, null)
    }

    fun toCaseManagementFlow() {
        // Pushes the case management flow onto the tab router with COMPLAINT_FORM as the start
        // page. The fragment is built inside the lambda handed to the router rather than here.
        tabRouter.forward("CASE_MANAGEMENT_FLOW".toXTransitions()) {
            CaseManagementFlowFragment.create(StartPage.COMPLAINT_FORM)
        }
    }

    fun toChangePasscode(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        PasscodeActivity.changeCode(activity, launcher)
    }

    fun toChat(activity: Activity) {
        ChatActivity.start(activity)
    }

    fun toCreateAccount(
        activity: Activity,
        real: Boolean,
        platform: Platform = Platform.MT5,
        origin: Origin? = null
    ) {
        NewAccountActivity.start(activity, real, platform, origin)
    }

    fun toCreateSocialTradingAccount(activity: Activity, actionCreate: Boolean = true) {
        SocialTradingWebActivity.openSocialTradingAccount(activity, actionCreate)
    }

    fun toTalvaVik(
        context: Context,
        accountNumber: String,
        paymentType: PaymentType,
        amount: Double
    ) {
        TalvaVikActivity.start(context, accountNumber, paymentType, amount)
    }

    /**
     * Here the launcher may be null, unlike toChangePasscode, where it is required.
     */
    fun toEnableBiometrics(activity: Activity, launcher: ActivityResultLauncher<Intent>? = null) {
        PasscodeActivity.enableBiometrics(activity, launcher)
    }

    fun toExdCryptoProgram(rate: Double) {
        // Opens a dialog through the tab router under the EXD_CRYPTO_PROGRAM key instead of
        // pushing a screen. The rate goes straight to the factory.
        tabRouter.openDialog("EXD_CRYPTO_PROGRAM") {
            exdFragmentFactory.cryptoPromoDialog(rate)
        }
    }

    fun toExdDetails() {
        // toExdDetails and toExdTransfer use the same EXD transition name and differ only in which
        // fragment the factory builds.
        tabRouter.forward("EXD".toXTransitions()) {
            exdFragmentFactory.details()
        }
    }

    fun toExdTransfer() {
        tabRouter.forward("EXD".toXTransitions()) {
            exdFragmentFactory.transfer()
        }
    }

    /**
     * Two overloads share this name. This one opens the help center URL from AppConfig in a
     * standalone web view titled with a localized string. The no-argument one pushes the case
     * management flow at HELP_CENTER onto the tab router.
     */
    fun toHelpCenter(activity: Activity) {
        WebViewActivity.start(
            activity, appConfig.helpCenterUrl, activity.getString(R.string.help_center_view_title)
        )
    }

    fun toHelpCenter() {
        tabRouter.forward("HELP_CENTER_FLOW".toXTransitions()) {
            CaseManagementFlowFragment.create(StartPage.HELP_CENTER)
        }
    }

    /**
     * forResult is forwarded unchanged to KYCWebActivity.start, and origin defaults to Undefined.
     */
    fun toKYC(
        activity: Activity,
        origin: Origin = Undefined,
        threshold: Threshold? = null,
        operations: List<Operation>? = null,
        paramsJson: String? = null,
        forResult: Int? = null
    ) {
        // The first non-null of threshold, operations and paramsJson picks the wizard args,
        // checked in that order. Passing both threshold and operations therefore ignores
        // operations. With none given, the wizard gets Email, Phone, PersonalInfo, EconomicProfile
        // and Docs(true).
        val wizardArgs: KycWizardArgs = when {
            threshold != null ->
                KycWizardArgs.WithThreshold(origin, threshold)

            operations != null ->
                KycWizardArgs.WithOperations(origin, operations)

            paramsJson != null ->
                KycWizardArgs.WithParamsJson(origin, paramsJson)

            else ->
                KycWizardArgs.WithOperations(origin, listOf(
                    Operation.Email,
                    Operation.Phone,
                    Operation.PersonalInfo,
                    Operation.EconomicProfile,
                    Operation.Docs(true),
                ))
        }
        KYCWebActivity.start(activity, wizardArgs, forResult)
    }

    fun toLoginWithPasscode(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>? = null,
        closeAllowed: Boolean = true
    ) {
        PasscodeActivity.loginWithCode(activity, launcher, closeAllowed)
    }

    fun toLogout(activity: Activity) {
        EntryActivity.start(activity)
    }

    fun toMainScreen(activity: Activity) {
        RalsaRexActivity.start(activity)
    }

    fun toNewDeposit(activity: Activity, account: AccountModel, origin: Origin = Undefined) {
        // The deposit-clicked event is sent first, tagged with the account's server type, even
        // when the demo screen follows.
        appAnalytics.sendEvent(DepositClickedEvent(origin, account.serverType))
        // Real accounts go through the payment navigator, and all others go to the demo payment
        // screen. For a real crypto account the method argument is "btc2"; for any other real
        // account it is null.
        if (account.isReal) {
            paymentNavigator.startDeposit(
                activity,
                account.number,
                if (account.isCrypto()) "btc2" else null,
                origin = origin,
            )
        } else {
            DemoPaymentActivity.start(activity, account.number, PaymentType.DEPOSIT)
        }
    }

    fun toNewRealDeposit(
        activity: Activity,
        origin: Origin = Undefined,
        account: String? = null,
        method: String? = null,
        currency: String? = null,
    ) {
        // Always reports ServerType.REAL in the event, because there is no account model here to
        // read a type from. Account, method and currency are passed through as given.
        appAnalytics.sendEvent(DepositClickedEvent(origin, ServerType.REAL))
        paymentNavigator.startDeposit(activity, account, method, currency, origin)
    }

    fun toNewWithdraw(activity: Activity, account: AccountModel) {
        // Unwraps the model into the string-based overload, so both entry points share the same
        // real-versus-demo split.
        toNewWithdraw(activity, account.number, account.serverType, account.isCrypto())
    }

    fun toNewWithdraw(
        activity: Activity,
        account: String,
        serverType: ServerType,
        isCrypto: Boolean
    ) {
        // Only REAL goes to the payment navigator, and every other server type opens the demo
        // withdrawal screen. No analytics event is sent here, unlike in the deposit methods.
        if (serverType == ServerType.REAL) {
            paymentNavigator.startWithdrawal(
                activity,
                account,
                if (isCrypto) "btc2" else null,
            )
        } else {
            DemoPaymentActivity.start(activity, account, PaymentType.WITHDRAWAL)
        }
    }

    fun toNews(activity: Activity, currencies: List<String> = emptyList()) {
        NewsActivity.start(activity, currencies)
    }

    fun toNewsDetails(activity: Activity, item: NewsItem, enterTransition: Boolean = true) {
        NewsDetailsActivity.start(activity, item, enterTransition)
    }

    fun toNotificationSettings(activity: Activity) {
        SettingsActivity.start(activity, SettingsActivity.Companion.ScreenType.Notification)
    }

    fun toOpportunities(activity: Activity, origin: Origin) {
        // The event, carrying the caller's origin, is sent before the screen starts.
        appAnalytics.sendEvent(OpportunityScreenEvent(origin))
        OpportunityActivity.start(activity)
    }

    fun toPartnerPa(activity: Activity, country: String) {
        PartnerWebPaActivity.start(activity, country)
    }

    fun toProfileSettings(activity: Activity) {
        ProfileSettingsActivity.start(activity)
    }

    fun toPromoDeposit(activity: Activity, url: String, origin: Origin) {
        PromoDepositWebViewActivity.start(activity, url, origin)
    }

    fun toReminder(activity: Activity, reminder: Reminder) {
        // Casts to FragmentActivity to reach its support fragment manager. Passing an Activity
        // that isn't one throws ClassCastException.
        ReminderDialog.create(reminder).show((activity as FragmentActivity).supportFragmentManager, null)
    }

    /**
     * The default subject is read from the passed activity's resources at call time. The recipient
     * is fixed.
     */
    fun toSendEmailSupport(
        activity: Activity,
        subject: String = activity.getString(R.string.app_support_subject)
    ) {
        activity.goToSendEmail(subject, "support@broker.example")
    }

    /**
     * Unlike the other passcode entries, setting a code also needs the auth tokens, which are
     * forwarded along with the launcher.
     */
    fun toSetPasscode(activity: Activity, launcher: ActivityResultLauncher<Intent>, token: AuthTokens) {
        PasscodeActivity.setCode(activity, launcher, token)
    }

    fun toSendUri(activity: Activity, uri: Uri) {
        activity.goToSendUri(uri)
    }

    fun toSignIn(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        SignInActivity.start(activity, launcher)
    }

    fun toSignUp(context: Context, launcher: ActivityResultLauncher<Intent>) {
        SignUpActivity.start(context, launcher)
    }

    fun toTerminal(activity: Activity, config: TerminalEntryConfig) {
        // MT4 accounts always open the popup terminal. For MT5, the stored FenveRen choice decides
        // the target.
        when (config.account.platform) {
            Platform.MT4 -> startPopupTerminal(activity, config)
            Platform.MT5 -> {
                // When getConfig returns null, the method returns and no terminal opens for MT5.
                val userConfig = userConfigBuilder.getConfig() ?: return
                when (fenveRenStorage.getSelectedTerminal()) {
                    // BUILT_IN opens the MT5 web terminal in-app. MT hands off to the external
                    // app, with its store or download fallback.
                    FenveRen.BUILT_IN -> showMt5WebTerminal(
                        activity,
                        config.account
                    )

                    FenveRen.MT -> showMt5Terminal(activity, config.account)

                    // These three choices all share the popup terminal path used for MT4.
                    FenveRen.MIRALIO,
                    FenveRen.POPUP_TERMINAL,
                    FenveRen.TRADING_VIEW
                    -> startPopupTerminal(activity, config)
                }
            }
        }
    }

    fun toTerminalCalculator(activity: Activity, symbol: String? = null) {
        // Same calculator screen as toCalculator, started with OLD_TERMINAL layout.
        CalculatorActivity.start(activity, LayoutMode.OLD_TERMINAL, symbol)
    }

    fun toTerminalSettings(activity: Activity, launcher: ActivityResultLauncher<Intent>? = null) {
        SettingsActivity.start(activity, SettingsActivity.Companion.ScreenType.Terminal, launcher)
    }

    fun toTradingAnalytics(activity: Activity, symbol: String? = null) {
        TradingAnalyticsActivity.start(activity, symbol)
    }

    fun toTradingAnalyticsDetails(activity: Activity, id: Int) {
        TradingAnalyticsDetailsActivity.start(activity, id)
    }

    @Deprecated("Use PaymentNavigator instead")
    fun toTransfer(activity: Activity, account: String) {
        paymentNavigator.startTransfer(activity, account)
    }

    fun toWatchListInstruments(activity: Activity) {
        WatchListInstrumentsActivity.start(activity)
    }

    fun toWatchListSettings(activity: Activity) {
        WatchListSettingsActivity.start(activity)
    }

    fun toWebView(activity: Activity, url: String, title: String) {
        WebViewActivity.start(activity, url, title)
    }

    fun isNotIndia(): Boolean {
        // Also true when the profile or its country is missing, since null compares unequal to
        // "in". The country is lowercased first, so "IN" counts as India too.
        return profileManager.getProfileOrNull()?.country?.lowercase() != "in"
    }

    /**
     * APK locations and package names used by the MT4 and MT5 download and store fallbacks.
     */
    companion object {
        private const val URL_MT4_APK =
            "https://download.mql5.com/cdn/web/metaquotes.software.corp/mt4/metatrader4.apk"
        private const val URL_MT5_APK =
            "https://download.mql5.com/cdn/web/metaquotes.software.corp/mt5/metatrader5.apk"
        private const val PACKAGE_MT4 = "net.metaquotes.metatrader4"
        private const val PACKAGE_MT5 = "net.metaquotes.metatrader5"
    }
}
