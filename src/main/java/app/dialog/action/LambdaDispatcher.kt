/*
 * Implements a one-argument function whose behaviour is picked by the integer kind given at
 * construction: invoke casts target, and usually the argument, to the types that kind expects, so
 * a mismatched pair throws ClassCastException. Branches inflate and bind button rows into dialogs,
 * route operation buttons to navigators or launched coroutines, send navigation results, filter
 * lists, shut a recomposer down and consume lazy-list scroll. Any kind above 28, or negative,
 * falls to the indexed lookup. The instance keeps no state beyond kind and target.
 */
package app.dialog.action

import accountcard.AccountCardAction
import accountcard.AccountCardOrigins
import account.card.AccountCardState
import app.entry.CreateAccountNavigator
import com.miralio.android.pa.domain.model.Platform
import account.params.FilterParams
import accountslist.AccountsListNavigator
import accountstabs.AccountsListArgs
import accountstabs.OpenTabMode
import alerts.NewAlertContext
import app.flow4.ScreenViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.t0_2
import androidx.lifecycle.viewModelScope
import com.miralio.terminal.connection.model.Order
import app.benefits3.BenefitsAdapter
import app.ui.benefits.BenefitButtonViewHolder
import binding.ButtonPairBinding
import app.ui.content.ComposableBlock
import app.ui.content.VerticalList
import callbacks.CompletionCallback
import checks.Checks
import closedorder.CurrencyHolder
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.BaseExdPopupBottomSheetFragment
import com.miralio.features.passcode.impl.presentation.flow.PasscodeFragmentFlow
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import account5.Country
import coroutines.CoroutineBuilders
import account.create2.CreateNewAccountEnterOption
import enteroptions.EnterMode
import exdpopup.ExdPopupBinding
import font.LowLevelLoader
import font.TypefaceRequest
import fundsnav.FundsNavigator
import account.details.funds.AccountSyncAction
import kotlin.collections.n0_2
import lazygrid.IndexedLookup
import lazylayout.LazyItemMeasurer
import lazylayout.LazyMeasureResult
import lazylayout.LazyScrollState
import com.miralio.navigation.api.result.NavigationResult
import node.MeasurableNode
import operations.ArchivedAccountsButton
import operations.CreateAccountButton
import operations.DepositButton
import operations.DetailsButton
import operations.OperationButton
import operations.SettingsButton
import operations.TradeButton
import operations.TransferButton
import operations.WithdrawButton
import params.Params
import passcodeflow.LockedUpdate
import routercallbacks.RouterCallback
import runtime.ComposeTargetImpl
import runtime.Recomposer
import runtime.RecomposerState
import app.factory.ScreenAction
import screenhost.ScreenHost
import screenkeys.ScreenKeys
import screenrouting.ScreenRouter
import snapshots.TrackedStateObject
import feature.stopout.StopOutViewModel
import store.Return
import analytics4.Event
import app.theme5.ActionButton
import app.theme5.Formatters
import util.Utils
import viewbinding.ViewBindingUtils
import viewmodeltasks.ViewModelTask

/**
 * Dispatches one of several single-argument callbacks, chosen by [kind] and applied to [target].
 */
class LambdaDispatcher(val kind : Int, val target : Any) : (Any?) -> Any? {

  /**
   * Runs for kind 15. Inside the recomposer's stateLock, a live runner job means a two-step
   * shutdown: the state becomes ShuttingDown, the runner is cancelled and a completion callback is
   * registered. Without a runner, closeCause is stored and the state goes straight to ShutDown.
   */
  private fun onEffectJobCompleted(p : Any?) : Any? {
    val recomposer = target as Recomposer
    val cause = p as Throwable?
    val cancellationException = CoroutineBuilders.cancellationException("Recomposer effect job completed", cause)
    synchronized(recomposer.stateLock) {
      val runnerJob = recomposer.runnerJob
      if (runnerJob != null) {
        recomposer.stateFlow.updateState(null, RecomposerState.ShuttingDown)
        runnerJob.cancel(cancellationException)
        recomposer.workContinuation = null
        // The callback receives the original cause, not the wrapped cancellation exception.
        runnerJob.invokeOnCompletion(CompletionCallback(10, recomposer, cause))
      } else {
        recomposer.closeCause = cancellationException
        recomposer.stateFlow.updateState(null, RecomposerState.ShutDown)
      }
    }
    return Unit
  }

  /**
   * Needed for the generic cast of target in kind 16.
   */
  @Suppress ("UNCHECKED_CAST")
  override fun invoke(p : Any?) : Any? = when(kind) {

      // The inflated row is added to the parent, its two buttons are bound into buttonsBinding on
      // the dialog, and the root LinearLayout is returned. A missing button ID throws
      // NullPointerException naming the resource.
      0 -> with(target as HmrPeriodDialog) {
        val layoutInflater = layoutInflater
        // The parent supplies layout params but attachToRoot is false, so the explicit addView
        // below attaches the row exactly once.
        with(layoutInflater.inflate(R.layout.layout_hmr_period_bottom_buttons, p as ViewGroup, false)) {
          (p as ViewGroup).addView(this)
          val _notifyButton: TextButton? = ViewBindingUtils.findChildViewById(this, R.id.notifyButton)
          if (_notifyButton == null) {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.notifyButton)))
          }
          val _showAllButton: TextButton? = ViewBindingUtils.findChildViewById(this, R.id.show_all_button)
          if (_showAllButton == null) {
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.show_all_button)))
          }
          buttonsBinding = ButtonPairBinding(this as LinearLayout, _notifyButton, _showAllButton, 3)
          this as LinearLayout
        }
      }

    // p must be a boxed Double; an Int argument throws ClassCastException rather than converting.
    1 -> with(target as CurrencyHolder) { Formatters.formatWithCurrency(p as Double, currency) }
    2 -> with(target as BenefitsAdapter) { BenefitButtonViewHolder(p as ViewGroup, onQualificationClicked) }
    3 -> with(target as ScreenViewModel) {
      val store = store
      store.sendAction(p as NewAlertContext)
      Unit
    }

    // Applies two locked updates in order, the scenario first and then the navigation host. Each
    // one takes the monitor returned by its own lockOwner() call, and both use the same updaters
    // value.
    4 -> with(target as PasscodeFragmentFlow) {
      val lock = lockOwner()
      val updaters = n0_2.d
      val scenarioUpdate = LockedUpdate(lock, scenario(), updaters, 0)
      synchronized(lock) { scenarioUpdate.invoke() }
      val hostLock = lockOwner()
      val hostUpdate = LockedUpdate(hostLock, navigationHost(), updaters, 1)
      synchronized(hostLock) {
        hostUpdate.invoke()
      }
      Unit
    }

    5 -> with(target as TradingEventsFragment) {
      viewModel.router.navigator.back()
      Unit
    }

    // Builds a new list holding, in their original order, the elements for which predicate returns
    // true. An empty input gives an empty list, and a non-Boolean predicate result throws.
    6 -> with(target as FilterParams) {
      val accounts = p as List<*>
      val filtered = ArrayList<Any?>()
      for (account in accounts) {
        if (predicate.invoke(account) as Boolean) {
          filtered.add(account)
        }
      }
      filtered
    }
    // Uses the same pattern as kind 0. The root is cast to LinearLayout before deleteButton is
    // looked up, so a wrong root type fails ahead of that check.
    7 -> with(target as InstrumentPriceAlertsDialog) {
      val layoutInflater = layoutInflater
      with(layoutInflater.inflate(R.layout.layout_instrument_price_alerts_buttons, p as ViewGroup, false)) {
        (p as ViewGroup).addView(this)
        val _addButton: TextButton? = ViewBindingUtils.findChildViewById(this, R.id.addButton)
        if (_addButton == null) {
          throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.addButton)))
        }
        val layout = this as LinearLayout
        val _deleteButton: TextButton? = ViewBindingUtils.findChildViewById(this, R.id.deleteButton)
        if (_deleteButton == null) {
          throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.deleteButton)))
        }
        buttonsBinding = ButtonPairBinding(layout, _addButton, _deleteButton, 0)
        layout
      }
    }

    8 -> with(target as CalculatorDialog) {
      val router = router
      router.navigation.controller().back()
      Unit
    }

    9 -> with(target as CalculatorFragment) {
      viewModel.router.navigation.controller().close()
      Unit
    }

    // Returns the picked Country to whoever registered the router's requestKey.
    10 -> with(target as CountryPickerFragment) {
      val router = viewModel.router
      router.results.send(router.requestKey, NavigationResult(p as Country))
      Unit
    }

    // Only the trade action runs on the view model's IO context. Deposit, withdraw and transfer
    // launch on the scope's default context with action variants 1 to 3, and any other button is
    // ignored.
    11 -> with(target as AccountDetailsFundFragment) {
      val _viewModel = viewModel
      when (p as OperationButton) {
        is TradeButton -> {
          CoroutineBuilders.launch(_viewModel.viewModelScope, _viewModel.ioContext(), null, AccountSyncAction(4, _viewModel, null), 2)
        }

        is DepositButton -> {
          CoroutineBuilders.launch(_viewModel.viewModelScope, null, null, AccountSyncAction(1, _viewModel, null), 3)
        }

        is WithdrawButton -> {
          CoroutineBuilders.launch(_viewModel.viewModelScope, null, null, AccountSyncAction(2, _viewModel, null), 3)
        }

        is TransferButton -> {
          CoroutineBuilders.launch(_viewModel.viewModelScope, null, null, AccountSyncAction(3, _viewModel, null), 3)
        }

        else -> {
        }
      }
      Unit
    }

    // The analytics event is tracked before the EMAIL action is registered. The router's navigator
    // must be a ScreenHost.
    12 -> with(target as VellaToHelpFragment) {
      val email = p as String
      viewModel.analytics.track(Event("stop_out_summary_help_email_clicked"))
      val _router = router
      val screenActions = (_router.navigator as ScreenHost).screenActions()
      screenActions.register("EMAIL", ScreenAction(email, 5))
      Unit
    }

    // An absent key yields null. p must be a boxed Long, so an Int key throws.
    13 -> with(target as Map<*, *>) {
      this[p as Long] as Order? }

    14 -> {
      (target as ComposeTargetImpl).recordRead(p)
      Unit
    }

    15 -> onEffectJobCompleted(p)

    // A TrackedStateObject argument records its read first; every argument is then passed to d.
    16 -> with(target as t0_2<Any?>) {
      if (p is TrackedStateObject) p.recordReadIn(4)
      this.d(p)
      Unit
    }

    // Both currency flags come from the same test. They are true only when no account is set in
    // the filter state.
    17 -> with(target as ClosedOrdersFragment) {
      val order = p as Order
      val showAccountCurrency = viewModel.filterState.account == null
      val showBrokerCurrency = viewModel.filterState.account == null
      ClosedOrderDialog.factory.newInstance(order, showAccountCurrency, showBrokerCurrency).show(childFragmentManager, null)
      Unit
    }

    // Resolves a copy of the request whose first field is null, keeping weight, style, synthesis
    // and cache key, and returns the resolved value.
    18 -> with(target as LowLevelLoader) {
      val request = p as TypefaceRequest
      val fontWeight = request.fontWeight
      val fontStyle = request.fontStyle
      val fontSynthesis = request.fontSynthesis
      val resourceLoaderCacheKey = request.resourceLoaderCacheKey
      resolve(TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).value
    }

    19 -> with(target as View) {
      (p as ActionButton).onClickAction.invoke(this)
      Unit
    }

    20 -> {
      val _keyAlias = p as String
      // The match is case-sensitive because ignoreCase is false.
      _keyAlias.startsWith("com.miralio.android.pa:", false)
    }

    21 -> with(target as Return) { state }
    // The error is reported first, and the account list is then reset to n0_2.d.
    22 -> with(target as StopOutViewModel) {
      errorHandler.handle(p as Throwable)
      accounts.update(n0_2.d)
      Unit
    }

    23 -> with(target as LazyItemMeasurer) { getAndMeasure(p as Int, childConstraints) }
    // The drag amount is negated on entry and again on return, so the caller's sign is opposite to
    // the internal delta. The method returns how much of the drag was consumed.
    24 -> with(target as LazyScrollState) {
      var delta = -(p as Float)
      // A positive delta needs backward scrolling and a negative one needs forward scrolling.
      if (delta < 0f && !canScrollForward() || delta > 0f && !canScrollBackward()) {
        // Nothing can be consumed in this direction
        delta = 0f
      } else {
        // Precondition: any leftover pending scroll must be within ±0.5 px before a new drag is
        // added.
        if (!(Math.abs(scrollToBeConsumed) <= 0.5f)) {
          Checks.throwIllegalState("entered drag with non-zero pending scroll")
        }
        dragEntered = true
        scrollToBeConsumed += delta
        if (Math.abs(scrollToBeConsumed) > 0.5f) {
          val pending = scrollToBeConsumed
          // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
          val rounded = Math.round(pending)
          var result: LazyMeasureResult? = null
          // Try to shift the current layout without a full remeasure
          val shifted = (layoutInfoState.value as LazyMeasureResult).copyWithScrollDelta(rounded, !lookahead)
          if (shifted != null) {
            val approach = approachLayoutInfo
            if (approach != null) {
              // When an approach layout exists, both copies must succeed. Otherwise result stays
              // null and the code falls back to a remeasure.
              val shiftedApproach = approach.copyWithScrollDelta(rounded, true)
              if (shiftedApproach != null) {
                approachLayoutInfo = shiftedApproach
                result = shifted
              }
            } else {
              result = shifted
            }
          }
          if (result != null) {
            applyMeasureResult(result, lookahead, true)
            placementInvalidator.value = Unit
            // pending - scrollToBeConsumed is the amount applied, used as the prefetch delta.
            notifyPrefetch(pending - scrollToBeConsumed, result)
          } else {
            // When no remeasurement is available, only prefetch is notified.
            val remeasurement = remeasurement
            if (remeasurement != null) {
              (remeasurement as MeasurableNode).forceRemeasure()
            }
            notifyPrefetch(pending - scrollToBeConsumed, currentLayoutInfo())
          }
        }
        if (!(Math.abs(scrollToBeConsumed) <= 0.5f)) {
          // Any unconsumed remainder is removed from delta. For example, with delta 10.3 and 2.0
          // left, 8.3 remains and -8.3 is returned.
          delta -= scrollToBeConsumed
          scrollToBeConsumed = 0f
        }
      }
      -delta
    }

    25 -> with(target as BaseExdPopupBottomSheetFragment) {
      // The binding must be an ExdPopupBinding; the behaviour is read from its bottomSheet view.
      val from = BottomSheetBehavior.from((requireBinding() as ExdPopupBinding).bottomSheet)
      from.L(5)
      Unit
    }

    // Deposit, transfer and withdraw call the funds navigator directly, while trade and settings
    // launch coroutines on the IO dispatcher. Details opens a keyed screen, create-account tracks
    // analytics and then opens creation, and archived opens the accounts list on its ARCHIVED tab.
    // Unlisted buttons do nothing.
    26 -> with(target as AccountCardFragment) {
      when (p as OperationButton) {
        is DepositButton -> {
          val _viewModel = viewModel
          val router = _viewModel.router
          (router.fundsNavigator as FundsNavigator).openDeposit(_viewModel.account, AccountCardState.accountCard)
        }

        is TradeButton -> {
          val _viewModel = viewModel
          CoroutineBuilders.launch(_viewModel.viewModelScope, _viewModel.ioDispatcher, null, AccountCardAction(_viewModel, null, 3), 2)
        }

        is TransferButton -> {
          val _viewModel = viewModel
          val router = _viewModel.router
          (router.fundsNavigator as FundsNavigator).openTransfer(_viewModel.account)
        }

        is WithdrawButton -> {
          val _viewModel = viewModel
          val router = _viewModel.router
          (router.fundsNavigator as FundsNavigator).openWithdrawal(_viewModel.account)
        }

        is DetailsButton -> {
          val router = viewModel.router
          (router.screenRouter as ScreenRouter).open(ScreenKeys.of("ACCOUNT_CARD_DETAILS"), RouterCallback(3, router))
        }

        is CreateAccountButton -> {
          val _viewModel = viewModel
          val origin = AccountCardOrigins.createAccountOrigin
          // The same origin goes into the event and into the creation option, so the two agree.
          _viewModel.analytics.track(Event("start_account_creation_click", Params.of("origin", origin.value), false, null, 12))
          val router = _viewModel.router
          val accountCreationNavigator = router.createAccountNavigator as CreateAccountNavigator
          accountCreationNavigator.open(CreateNewAccountEnterOption(origin, EnterMode.DEFAULT, Platform.Unknown))
        }

        is ArchivedAccountsButton -> {
          val router = viewModel.router
          Utils.openAccountsList(router.accountsListNavigator as AccountsListNavigator, AccountCardState.accountCard, AccountsListArgs(OpenTabMode.ARCHIVED, Platform.Unknown), null, null, 12)
        }

        is SettingsButton -> {
          val _viewModel = viewModel
          CoroutineBuilders.launch(_viewModel.viewModelScope, _viewModel.ioDispatcher, null, ViewModelTask(_viewModel, null, 29), 2)
        }

        else -> {
        }
      }
      Unit
    }

    27 -> with(target as InstrumentGroupsFragment) {
      val _viewModel = viewModel
      // Hiding happens only while the menu is visible; otherwise this does nothing.
      if (_viewModel.isSortMenuVisible.value) {
        _viewModel.hideSortMenu()
      }
      Unit
    }

    28 -> with(target as VerticalList) {
      // An index outside state.items throws, and the element must be a ComposableBlock.
      val _index = p as Int
      (state.items[_index] as ComposableBlock).key
    }

    else -> with(target as IndexedLookup) { valueAt(p as Int) }
  }
}
