/*
 * Runs one of many small UI and background actions as a coroutine body. The constructor fixes a
 * target object and an action index, and invokeSuspend casts the target to the type that index
 * expects and performs one step on it. create copies both fields into a fresh instance, and invoke
 * runs create and then invokeSuspend with a successful Unit result. Every branch first rethrows
 * any failure carried in the incoming result and then does its work. Every branch returns Unit,
 * except branch 4, which returns null when its host is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.background

import accountnav.AccountNavigatorImpl
import activation.SecurityTypeHost
import alerts.AlertMessage
import analytics4.UserProperty
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import back.BackHandler
import backstack.BackStack
import cache.JournalDiskCache
import callbacks.ResultCallback
import chartevents.ChartEventHandler
import chartmetrics.ChartLoadTracker
import com.miralio.features.terminal.impl.databinding.FragmentMiraRioBinding
import clicks.RetryClickListener
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment
import com.miralio.features.welnelia.activation.impl.presentation.securitytype.views.SecurityTypeFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment
import com.google.firebase.messaging.x_2
import consentactions.CloseTopicAction
import consentactions.OpenTopicAction
import errors.ErrorDisplay
import icons.SuccessIcon
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navoptions.ConfirmationOptions
import newaccount.CreateAccountViewModel
import newaccount.PasswordCallback
import onboarding.OnboardingEntryViewModel
import orders.OrderPanel
import overlay.OverlayHandle
import passwordscreen.PasswordScreenFactory
import popup.PopupController
import preferences.CommunicationsViewModel
import preferences.PreferencesViewModel
import profile.ProfileLookup
import refresh.RefreshViewModel
import com.miralio.navigation.api.result.ResultKey
import routing.RouteConfigurator
import routing.RouteStack
import screens.ScreenKeys
import securitysteps.ActivationStep
import securitytype.SecurityTypeViewModel
import selection.SelectionPanelViewModel
import selection.SelectionViewModel
import sessions.SessionsViewModel
import signals.SignalsListViewModel
import sinks.DiscardingSink
import sinks.SinkBuffers
import snackbar.SnackPosition
import symbolinfo.SymbolInfoViewModel
import symbollist.FragmentSymbolListBinding
import tasks.ChartTask
import texts.TextValue
import topics.Topic
import trade.TradeScreenController
import app.ui4.ActivityHelper
import views.ViewVisibility
import viewstate.IdleState
import viewstate.IndexedState

/** Runs the screen action selected by [actionIndex] against [target]. */
class ScreenActionCoroutine(private val target: Any?, t: Continuation<Any?>?, private val actionIndex: Int) : SuspendLambda(2, t), Function2<Any?, Continuation<Any?>, Any?> {
  /**
   * Builds a new instance carrying the same target and action index, so invoke works on a copy
   * rather than on this object; the obj argument is not used.
   */
  @Override
  override fun create(obj: Any?, t: Continuation<*>): Continuation<Unit> {
    return ScreenActionCoroutine(target, t as Continuation<Any?>, actionIndex)
  }

  /**
   * p1 is only passed on to create, and the copy starts with a successful Unit result, so on this
   * path every branch's throwOnFailure does nothing.
   */
  override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
    return (create(p1, p2) as ScreenActionCoroutine).invokeSuspend(Result.success(Unit))
  }

  /**
   * Any index not matched below, including negative values or values above 28, falls to the final
   * branch, which resets the symbol info state.
   */
  override fun invokeSuspend(obj: Result<Any?>): Any? {
    when (actionIndex) {
      0 -> {
        obj.throwOnFailure()
        val reflector = target as AdvertisementInitializer
        try {
          // Any Throwable from reading, saving or tracking the id is caught and reported wrapped
          // in a RuntimeException, not rethrown; if save throws, the analytics call is skipped.
          val advertisingId = reflector.getAdvertisingId()
          reflector.appConfig.storage.save(advertisingId, "advertising_id")
          reflector.analytics.track(UserProperty("advertisement_id", advertisingId))
        } catch (e: Throwable) {
          reflector.logger.report(RuntimeException("Cannot resolve google_advertising_id", e))
        }
        return Unit
      }
      1 -> {
        obj.throwOnFailure()
        val ipModel = target as OnboardingEntryViewModel
        // The two onboarding branches differ only in the flow key and in the RouteConfigurator
        // argument passed with it.
        ipModel.router.navigateTo(ScreenKeys.flowKey("ONBOARDING_CODE"), RouteConfigurator(4))
        return Unit
      }
      2 -> {
        obj.throwOnFailure()
        val ipModel2 = target as OnboardingEntryViewModel
        ipModel2.router.navigateTo(ScreenKeys.flowKey("KYC_STEPER_LOCAL"), RouteConfigurator(5))
        return Unit
      }
      3 -> {
        obj.throwOnFailure()
        (target as SecurityTypeViewModel).closeEvent.post(Unit)
        return Unit
      }
      4 -> {
        obj.throwOnFailure()
        // A null target is accepted here: the branch then does nothing and returns null instead of
        // Unit.
        val host = target as SecurityTypeHost?
        if (host != null) {
          host.onActivationFinished()
          return Unit
        }
        return null
      }
      5 -> {
        obj.throwOnFailure()
        (target as SelectionViewModel).setSelection(null)
        return Unit
      }
      6 -> {
        obj.throwOnFailure()
        (target as SelectionPanelViewModel).setSelection(null)
        return Unit
      }
      7 -> {
        obj.throwOnFailure()
        val footprint = target as ChartLoadTracker
        footprint.eventLog.log("onTradingViewHeaderReady")
        footprint.markTime("tv_header_ready_time")
        return Unit
      }
      8 -> {
        obj.throwOnFailure()
        // The chart is handed a ChartTask built around that same chart.
        val chart = (target as ChartEventHandler).chart
        chart.post(ChartTask(29, chart))
        return Unit
      }
      9 -> {
        obj.throwOnFailure()
        (target as SignalsListViewModel).state.value = IndexedState(0)
        return Unit
      }
      10 -> {
        obj.throwOnFailure()
        val sourceModel = target as SecurityTypeFragment
        val ipModel3 = sourceModel.viewModelLazy.value as SecurityTypeViewModel
        // Nearest parent fragment acting as host, else the activity
        var tracer: Fragment? = sourceModel
        // Walks up the parentFragment links until a fragment implements SecurityTypeHost. For
        // example, with this fragment inside a host parent, the loop stops at the parent after one
        // step. If no fragment qualifies, tracer ends as null and the activity is tried instead.
        while (tracer != null && tracer !is SecurityTypeHost) {
          tracer = tracer.parentFragment
        }
        // host is still null when neither a fragment nor the activity implements the interface,
        // and it is passed to ActivationStep in that state.
        val host = tracer as? SecurityTypeHost ?: sourceModel.activity as? SecurityTypeHost
        // The activation step runs in the view model's own scope on its dispatcher, so it is
        // cancelled together with that view model.
        ipModel3.viewModelScope.launch(
          ipModel3.dispatcher,
          block = ActivationStep(ipModel3, host, null, 14) as suspend CoroutineScope.() -> Unit
        )
        return Unit
      }
      11 -> {
        obj.throwOnFailure()
        val ipModel4 = target as CreateAccountViewModel
        val accountForm = ipModel4.accountForm
        val navigator = ipModel4.navigator
        val userRepository = ipModel4.userRepository
        // The account type is read before the form is updated, so the branch below uses the type
        // as it was on entry.
        val accountType = accountForm.accountType
        accountForm.update(accountForm.currentValue())
        // Ordinals 0 and 1 open a password screen for a result, ordinal 2 fills the passwords
        // itself, ordinal 3 does nothing, and any other ordinal throws
        // NoWhenBranchMatchedException.
        when (accountType.ordinal) {
          0, 1 -> {
            val profile = ProfileLookup.currentProfile(userRepository)
            // A missing profile counts as not Jordan, so in that case the password screen factory
            // receives true as its last argument.
            val isJordan = if (profile == null) false else profile.regulation.isJordan()
            val onPassword = PasswordCallback(ipModel4, 0)
            val accountNavigator = navigator as AccountNavigatorImpl
            val resultKey = ResultKey("CREATE_NEW_ACCOUNT_PASSWORD_RESULT_KEY")
            // The handle returned by openForResult is registered with the view model, so it is
            // closed when the view model is cleared. The same ResultKey is given to both the
            // factory and the open call, so the result reaches PasswordCallback.
            ipModel4.addCloseable(
              accountNavigator.router().openForResult(
                ScreenKeys.screenKey("CREATE_NEW_ACCOUNT_PASSWORD"),
                PasswordScreenFactory(accountNavigator, resultKey, !isJordan),
                resultKey,
                ResultCallback(16, onPassword)
              ) as AutoCloseable
            )
          }
          2 -> {
            val passwordStore = ipModel4.passwordStore
            val investorPassword = ipModel4.passwordGenerator.generate()
            val form = passwordStore.form()
            // Each password field is written and announced on changes only when it differs, so a
            // field that already holds the value emits nothing.
            if (form.password != "Not-required-1") {
              form.password = "Not-required-1"
              form.changes.onNext(Unit)
            }
            val updatedForm = passwordStore.form()
            if (updatedForm.investorPassword != investorPassword) {
              updatedForm.investorPassword = investorPassword
              updatedForm.changes.onNext(Unit)
            }
            val profile = ProfileLookup.currentProfile(userRepository)
            val isJordan = if (profile == null) false else profile.regulation.isJordan()
            // Jordan profiles go to a confirmation screen and stop there. Other profiles create
            // the account and then finish, in that order.
            if (isJordan) {
              (navigator as AccountNavigatorImpl).router()
                .navigateTo(ScreenKeys.screenKey("JORDAN_CONFIRMATION_SCREEN"), ConfirmationOptions(7))
            } else {
              ipModel4.createAccount()
              ipModel4.finishCreation()
            }
          }
          3 -> {}
          else -> throw NoWhenBranchMatchedException()
        }
        return Unit
      }
      12 -> {
        obj.throwOnFailure()
        val requireActivity = (target as ChangeAccountNameFragment).requireActivity()
        ActivityHelper.finish(requireActivity)
        return Unit
      }
      13 -> {
        obj.throwOnFailure()
        (target as BackHandler).setActive(false)
        return Unit
      }
      14 -> {
        obj.throwOnFailure()
        val ipModel5 = target as SessionsViewModel
        val messages = ipModel5.messages
        messages.show(AlertMessage(SuccessIcon(), TextValue.fromRes(com.miralio.android.pa.R.string.end_session_success_alert)))
        return Unit
      }
      15 -> {
        obj.throwOnFailure()
        (target as PopupController).show()
        return Unit
      }
      16 -> {
        obj.throwOnFailure()
        val wcf = target as MiraRioFragment
        // The chart view comes from the web broker's holder; a null view or a null result from x()
        // leaves the container untouched.
        val chartView = wcf.viewModel.webBroker.holder.chartView as x_2?
        val x = chartView?.x()
        if (x != null) {
          // The view is first detached from its current parent, because a view that still has a
          // parent cannot be added to another ViewGroup. That parent loses all of its children,
          // not just this view.
          val viewGroup = x.parent as? ViewGroup
          if (viewGroup != null && viewGroup.childCount != 0) {
            viewGroup.removeAllViews()
          }
          // The container is emptied before the add, so afterwards it holds exactly this one view.
          val container = (wcf.binding as FragmentMiraRioBinding).chartContainer
          container.removeAllViews()
          container.addView(x)
        }
        return Unit
      }
      17 -> {
        obj.throwOnFailure()
        val cache = target as JournalDiskCache
        // All of the work runs while holding the cache's monitor, so it cannot interleave with
        // other code that synchronizes on the same cache.
        synchronized(cache) {
          // An uninitialized or closed cache is left alone; returning from inside synchronized
          // still releases the lock.
          if (!cache.initialized || cache.closed) {
            return Unit
          }
          // Trim and rebuild are tried separately: a trim failure only sets trimFailed, and the
          // journal check still runs.
          try {
            cache.trimToSize()
          } catch (e: IOException) {
            cache.trimFailed = true
          }
          try {
            // The journal is rebuilt only once at least 2000 operations have accumulated; for
            // example, 1999 skips the rebuild and 2000 runs it.
            if (cache.operationCount >= 2000) {
              cache.rebuildJournal()
            }
          } catch (e: IOException) {
            // After a failed rebuild, the flag is set and the writer is replaced by a buffered
            // sink that discards its input, so later writes through journalWriter are dropped.
            cache.rebuildFailed = true
            cache.journalWriter = SinkBuffers.buffer(DiscardingSink())
          }
        }
        return Unit
      }
      18 -> {
        obj.throwOnFailure()
        val half = target as TradeScreenController
        (half.host.dialog as OverlayHandle).close()
        return Unit
      }
      19 -> {
        obj.throwOnFailure()
        (target as NewOrderFormDialog).dismiss()
        return Unit
      }
      20 -> {
        obj.throwOnFailure()
        (target as OrderPanel).refresh()
        return Unit
      }
      21 -> {
        obj.throwOnFailure()
        (target as IndicatorsMenuDialogFragment).closeMenu()
        return Unit
      }
      22 -> {
        obj.throwOnFailure()
        (target as PreferencesViewModel).actions.openSection("crypto")
        return Unit
      }
      // Branches 23 and 24 form a pair that open and close the same COMMUNICATIONS topic through
      // the same action dispatcher.
      23 -> {
        obj.throwOnFailure()
        (target as CommunicationsViewModel).actions.dispatch(OpenTopicAction(Topic.COMMUNICATIONS))
        return Unit
      }
      24 -> {
        obj.throwOnFailure()
        (target as CommunicationsViewModel).actions.dispatch(CloseTopicAction(Topic.COMMUNICATIONS))
        return Unit
      }
      25 -> {
        obj.throwOnFailure()
        (target as RefreshViewModel).loadingState.value = true
        return Unit
      }
      26 -> {
        obj.throwOnFailure()
        val watchSettings = target as WatchListSettingsFragment
        // The error is shown at the bottom of the screen using a new IllegalStateException that
        // has no message.
        ErrorDisplay.showError(watchSettings, IllegalStateException(), SnackPosition.BOTTOM, null)
        return Unit
      }
      27 -> {
        obj.throwOnFailure()
        val router = (target as CaseManagementWebFragment).router
        // Pops one entry off the router's stack.
        BackStack.pop(router.stack as RouteStack)
        return Unit
      }
      28 -> {
        obj.throwOnFailure()
        val caseFrag = target as TradingAnalyticsSymbolListFragment
        // Shows the error layout and sets a retry listener bound to this fragment. Running this
        // again replaces the earlier listener, because a view keeps only one click listener.
        val errorLayout = (caseFrag.binding as FragmentSymbolListBinding).errorLayout
        ViewVisibility.setVisible(errorLayout, true)
        (caseFrag.binding as FragmentSymbolListBinding).retryButton.setOnClickListener(RetryClickListener(21, caseFrag))
        return Unit
      }
      else -> {
        // Handles every index not matched above by setting the symbol info state to IdleState.
        obj.throwOnFailure()
        (target as SymbolInfoViewModel).stateHolder.state.value = IdleState
        return Unit
      }
    }
  }
}
