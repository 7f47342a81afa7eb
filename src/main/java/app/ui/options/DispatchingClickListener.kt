/*
 * Routes a click to one of many unrelated actions, chosen by the integer indicator. Each branch
 * casts segment to the type it needs, so a mismatched pair throws ClassCastException on click. The
 * actions cover player track resets, overflow animations, hiding a bottom sheet, navigation,
 * analytics events, text field edits and coroutines launched in view model or view scopes. Work
 * launched in viewModelScope is cancelled when that view model is cleared.
 */
package app.ui.options

import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import analytics4.Event
import analytics4.NamedAnalyticsEvent
import app.browser.ActivityIntents
import app.chart.internal.ChartDisclaimerResult
import app.collect.openSupportChat
import app.common.FragmentScopes
import account.create.CreateAccountErrorHandler
import app.exd.ExdPopupBottomSheetBinding
import app.hmr.HmrOrigin
import app.instruments.ScheduleStatus
import app.instruments.spec.ScheduleScreenFactory
import app.leverage.LeverageLongItem
import app.list.viewholders.CloseOrderViewHolder
import app.media.TrackParameters
import app.media.TrackParametersBuilder
import app.navigation.FragmentBox
import app.notification2.DetailedAction
import app.notificationcenter.NavigationOrigin
import app.notification2.UrlAction
import app.openorders.OpenOrdersAdapter2
import app.textfield.ClearableInput
import app.textfield.PasswordField
import app.textfield.TextFieldView
import account.query.ComposeUtils
import com.miralio.account.changetradingpassword.impl.presentation.confirm.views.ConfirmAlnoTroFragment
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment
import com.miralio.features.auth.signup.impl.presentation.password.views.GooglePasswordDescription
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.BaseExdPopupBottomSheetFragment
import com.miralio.features.kyc.impl.presentation.wizard.views.KycWizardFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment
import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.hmr.HmrDetailsDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Both values are fixed at construction, so an instance always runs the same branch on the same
 * object.
 */
class DispatchingClickListener(
    val indicator: Int,
    val segment: Any,
) : View.OnClickListener {

    /**
     * The clicked view is read only by branch 1, which uses its id; every other branch ignores it.
     */
    override fun onClick(view: View) {
        when (indicator) {
            0 -> {
                val controls = (segment as SettingsHolder).playerControls
                val player = controls.player
                // Nothing happens unless a player is attached and reports command 29 as available.
                // The dialog then stays open as well.
                if (player != null && player.isCommandAvailable(29)) {
                    // The builder starts from the player's current tracks cast to TrackParameters,
                    // and that cast throws if they are another type.
                    val builder = TrackParametersBuilder(player.currentTracks as TrackParameters)
                    // All four changes are made on the builder before build, so the single
                    // setTracks call applies them together.
                    builder.clearOverridesOfType(3)
                    builder.resetTextLanguages()
                    builder.resetTextRoles()
                    builder.resetTextFlags()
                    player.setTracks(builder.build())
                    // The dialog closes only after the new parameters were set, inside the same
                    // availability check.
                    controls.dialog.dismiss()
                }
            }
            1 -> {
                val controlsView = segment as ControlsView
                // hideAll runs on every click before the id check. A view with neither overflow id
                // is still hidden by it but starts no animation.
                controlsView.hideAll()
                when (view.id) {
                    R.id.exo_overflow_show -> controlsView.showAnimation.start()
                    R.id.exo_overflow_hide -> controlsView.hideAnimation.start()
                }
            }
            2 -> {
                val binding = (segment as BaseExdPopupBottomSheetFragment).requireBinding() as ExdPopupBottomSheetBinding
                // The sheet is hidden by setting its BottomSheetBehavior state to STATE_HIDDEN;
                // this branch does nothing else.
                val behavior = BottomSheetBehavior.from(binding.bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            3 -> {
                val fragment = segment as CymeNexProtectionInformationFragment
                val scope = FragmentScopes.getViewLifecycleScope(fragment)
                val handler = fragment.lifecycleLogger
                // lifecycleLogger is used as the coroutine context, combined with itself. plus
                // replaces elements that share a key, so the result holds the same elements as
                // lifecycleLogger alone.
                scope.launch(handler.plus(handler)) {
                    fragment.openProtectionDetails()
                }
            }
            4 -> {
                val fragment = segment as ChartFragment
                val viewModel = fragment.viewModel
                // loadAlerts runs with the view model's own launchContext and is cancelled when
                // that view model is cleared.
                viewModel.viewModelScope.launch(viewModel.launchContext) {
                    viewModel.loadAlerts()
                }
            }
            5 -> (segment as DisclaimerDialogFragment).submitResult(ChartDisclaimerResult.CANCEL)
            6 -> (segment as CloseOrderViewHolder).onCloseOrderClick.invoke()
            7 -> {
                val bindFragment = segment as KycWizardFragment
                val viewModel = bindFragment.viewModel
                // The analytics event is sent before the chat opens, with the origin always set to
                // secret_word.
                val params = mapOf("origin" to "secret_word")
                viewModel.analytics.onEvent(Event("support_opened", params))
                viewModel.navigation.supportRouter.openSupportChat()
            }
            8 -> {
                val fragment = segment as NotificationDetailsBottomSheet
                // viewModel is read through value, so the view model is obtained at click time
                // rather than stored by this listener.
                val viewModel = fragment.viewModel.value
                val router = viewModel.router
                val data = viewModel.notification
                val detailedAction = data.action
                if (detailedAction is UrlAction) {
                    var url = detailedAction.url
                    val host = Uri.parse(viewModel.appConfig.baseUrl()).host
                    // Each literal {public_domain} in the action URL, matched case-sensitively,
                    // becomes the host of the configured base URL. If that host cannot be parsed,
                    // the placeholder is removed and replaced by an empty string.
                    url = url.replace("{public_domain}", host ?: "", false)
                    val activity = router.activityProvider.currentActivity()
                    // Without a current activity no browser opens, but the flag, analytics event
                    // and state update below still run.
                    if (activity != null) {
                        ActivityIntents.openBrowser(activity, url)
                    }
                } else if (detailedAction is DetailedAction) {
                    // Any action that is neither a UrlAction nor a DetailedAction skips both the
                    // browser and the navigator.
                    router.navigator.open(detailedAction.name, detailedAction.details, NavigationOrigin.NOTIFICATION)
                }

                // These three steps run for every action type, including those that opened
                // nothing. The notification is marked, sent to analytics, and detailsState
                // receives Unit.
                viewModel.userNotificationViewModel = true
                viewModel.analytics.onEvent(data, true)
                viewModel.detailsState.setValue(Unit)
            }
            // A null parentCallback makes this click do nothing.
            9 -> {
                (segment as OpenOrdersFragment).parentCallback?.dismiss()
            }
            10 -> {
                (segment as InstrumentsDialog).router.navigator.close()
            }
            11 -> {
                (segment as OpenOrdersAdapter2).onCloseAll.invoke()
            }
            12 -> {
                val viewModel = (segment as ConfirmAlnoTroFragment).viewModel.value
                viewModel.router.navigator.back()
            }
            13 -> {
                val fragment = segment as LinkMiralioAccountToGoogleFragment
                val viewModel = fragment.viewModel
                // A new handler built around the view model is made for each click. It is added to
                // the IO dispatcher context of that launch only.
                val errorHandler = CreateAccountErrorHandler(viewModel)
                viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher().plus(errorHandler)) {
                    viewModel.linkAccount()
                }
            }
            14 -> {
                val fragment = segment as ActivationConfirmFragment
                val viewModel = fragment.viewModel.value
                viewModel.activation.back()
            }
            15 -> {
                val fragment = segment as RateAppResultFragment
                val viewModel = fragment.viewModel.value
                viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher()) {
                    viewModel.onActionClick()
                }
            }
            16 -> {
                val fragment = segment as EvriRixFragment
                val viewModel = fragment.viewModel.value
                // The result is set under the LEVERAGES_INFO_KEY screen key with a fixed
                // LeverageLongItem of 20, for whichever screen reads that key.
                viewModel.router.navigator.setResult(
                    FragmentBox.screenKey("LEVERAGES_INFO_KEY"),
                    LeverageLongItem(20),
                )
            }
            17 -> {
                val fragment = segment as NotificationsFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher()) {
                    viewModel.getNotifications()
                }
            }
            18 -> {
                val fragment = segment as HmrDetailsDialog
                // The symbol is read from the dialog's current hmrState when the click happens,
                // not when the listener was built.
                val symbol = fragment.hmrState.value.symbol
                val origin = HmrOrigin.CHART
                val periodsFragment = HmrPeriodsFragment()
                periodsFragment.arguments = ComposeUtils.bundleOfPairs(
                    "symbol" to symbol,
                    "origin" to origin,
                )
                // The periods dialog is shown through the HMR dialog's childFragmentManager with
                // no tag, and its arguments carry the symbol and the CHART origin.
                periodsFragment.showDialog(fragment.childFragmentManager, null)
            }
            19 -> {
                val fragment = segment as WebChatFragment
                val viewModel = fragment.viewModel

                // Unlike most branches, this launch adds no dispatcher and runs in the view
                // model's UI scope as it is.
                viewModel.scopes.uiScope().launch {
                    viewModel.reloadChat()
                }
            }
            20 -> {
                val bindView = segment as ClearableInput
                val editText = bindView.input
                // If the input view is absent, the text is not cleared and refresh is not called.
                if (editText != null) {
                    editText.text?.clear()
                    bindView.refresh()
                }
            }
            21 -> (segment as TextFieldView).showDropdown()
            22 -> {
                val passwordField = segment as PasswordField
                val editText = passwordField.field
                if (editText != null) {
                    // The cursor position is saved before the switch, because setting a new
                    // transformation method re-sets the displayed text. For example, a cursor at 5
                    // goes back to 5 after the toggle.
                    val cursor = editText.selectionEnd
                    val inputField = passwordField.field
                    // Only a field already masked by PasswordTransformationMethod becomes plain
                    // text. A field with no transformation method, or with any other one, becomes
                    // masked.
                    if (inputField != null && inputField.transformationMethod is PasswordTransformationMethod) {
                        passwordField.field!!.transformationMethod = null
                    } else {
                        passwordField.field!!.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and then the cursor is
                    // not restored.
                    if (cursor >= 0) {
                        passwordField.field!!.setSelection(cursor)
                    }
                    passwordField.refresh()
                }
            }
            23 -> {
                val fragment = segment as VellaToFragment
                // Called directly on the click thread; no coroutine is launched here.
                fragment.viewModel.value.loadInitialData()
            }
            24 -> {
                val fragment = segment as InstrumentSpecFragment
                val viewModel = fragment.viewModel.value
                val state = viewModel.instrumentState.spec.value
                // Without a spec state or a symbol nothing happens, not even the analytics event.
                if (state != null) {
                    val symbol = state.symbol
                    if (symbol != null) {
                        // Locale.ROOT keeps the lowercase result independent of the device
                        // language, so EURUSD always becomes eurusd.
                        val normSymbol = symbol.lowercase(Locale.ROOT)
                        viewModel.analytics.onEvent(
                            NamedAnalyticsEvent(
                                "log_schedule_click",
                                mapOf("norm_symbol" to normSymbol),
                            ),
                        )
                        val engine = viewModel.specInfo.state.value
                        // When specInfo has no state the status is null, and that case falls into
                        // the else branch below.
                        val scheduleStatus = if (engine != null) engine.instrument.scheduleStatus else null
                        when (scheduleStatus) {
                            ScheduleStatus.HOLIDAY -> {
                                val navigator = viewModel.router
                                val builder = StringBuilder()
                                builder.append(navigator.config.links.helpCenter.marginFlags)
                                // Only one trailing slash is removed, so base links with and
                                // without a final slash both join the article path with a single
                                // slash.
                                if (builder.endsWith("/")) {
                                    builder.setLength(builder.length - 1)
                                }
                                val url = builder.append("/en-us/articles/17923046759836-Holiday-trading-hours")
                                    .toString()
                                navigator.navigation.navigator().openScreen(
                                    FragmentBox.webScreenKey("HOLIDAY_TRADING_HOURS"),
                                    ScheduleScreenFactory(url, 3),
                                )
                            }
                            else -> {
                                // Every status other than HOLIDAY, null included, opens the
                                // schedule tab. It passes the symbol in its original case, not the
                                // lowercased one.
                                val navigator = viewModel.router
                                navigator.navigation.navigator().openTab(
                                    "schedule",
                                    ScheduleScreenFactory(symbol, 0),
                                    true,
                                )
                            }
                        }
                    }
                }
            }
            25 -> {
                val fragment = segment as EditOrdersDialog
                fragment.getViewModel().navigator.dismiss()
            }
            26 -> (segment as GooglePasswordDescription).onClick()
            27 -> {
                val home = segment as NewsFragment
                home.router.navigator.openWatchlistInstruments()
            }
            28 -> {
                (segment as BaseBenefitFragment).getViewModel().refresh()
            }
            else -> {
                // Every indicator outside 0 to 28, negative values included, reaches this branch.
                // segment must then be a PriceAlertDetailsDialog.
                val alertFragment = segment as PriceAlertDetailsDialog
                val viewModel = alertFragment.viewModel.value
                // reload runs with the view model's dispatcherContext and is cancelled when that
                // view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatcherContext) {
                    viewModel.reload()
                }
            }
        }
    }
}
