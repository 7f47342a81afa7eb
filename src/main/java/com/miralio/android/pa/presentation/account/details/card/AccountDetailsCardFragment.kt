/*
 * Fills one account card from the view model's account state and wires its buttons. onViewCreated
 * hides the chart and orders button, then subscribes to accountState so that each emission runs
 * renderAccount. renderAccount detaches the observers of the previously rendered state, then
 * observes the new state's amount and ordersCount. It fills the badge, labels, amount and main
 * action button by account type. Clicks go to the injected state machine or navigator, using the
 * account captured at render time. The pending-orders flag is consumed by the first tradable
 * render, which opens the orders dialog once.
 */
package com.miralio.android.pa.presentation.account.details.card

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.AccountCardTradeClicked
import com.miralio.android.pa.analytics.InviteFriendsClickedFromAccountDetailsEvent
import com.miralio.android.pa.domain.model.AccountType
import com.miralio.android.pa.domain.model.Platform
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.utils.TransitionCompleteListener
import javax.inject.Inject
import javax.inject.Named
import com.miralio.account.details.presentation.main.viewmodel.AccountDetailsViewModel
import unnamed.AccountScreen
import unnamed.AccountState
import unnamed.Analytics
import androidx.core.content.ContextCompat
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.StateMachine
import unnamed.StateMachine.Action
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils
import unnamed.TradeRequest

class AccountDetailsCardFragment : DaggerBaseFragment(R.layout.fragment_account_details_card) {
  @Inject
  lateinit var stateMachine: StateMachine

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var app: TraderApp

  @Inject
  lateinit var factory: ViewModelFactory

  @Inject
  lateinit var transitionListener: TransitionCompleteListener

  // When set, the orders dialog is opened once the first tradable account is rendered
  @Inject
  @JvmField
  @field:Named
  var ordersOpenPending = false

  /**
   * Created through the injected factory on first access, which happens in onViewCreated.
   */
  private val viewModel by viewModels<AccountDetailsViewModel> { factory }
  /**
   * Bound lazily to the chart view, so it is first touched inside renderAccount; requireView means
   * it must not be read before the fragment's view exists.
   */
  private val skeleton: SkeletonScreen by lazy {
    Skeleton.bind(requireView().findViewById<View>(R.id.chartView))
        .color(R.color.white)
        .load(R.layout.fragment_account_card_skeleton)
        .build()
  }
  /**
   * Last rendered state, kept only so its LiveData observers can be removed when the next state
   * arrives.
   */
  private var state: AccountState? = null

  @SuppressLint("SetTextI18n")
  fun renderAccount(newState: AccountState?) {
    skeleton.hide()
    // Detaching the old amount and ordersCount observers stops a previous account's values from
    // writing into the same views after the state changes.
    state?.let {
      it.amount.removeObservers(viewLifecycleOwner)
      it.ordersCount.removeObservers(viewLifecycleOwner)
    }
    state = newState
    // A null state leaves the views showing whatever the last render put there, with the skeleton
    // hidden and the old observers removed.
    if (newState == null) return
    val account = newState.account
    if (account.type.isTradable) {
      viewModel.history.observe(viewLifecycleOwner) { items ->
        requireView().findViewById<HistoryChartView>(R.id.chartView).setItems(items)
      }
      // The flag is cleared before opening the dialog, so later tradable renders do not open it
      // again.
      if (ordersOpenPending) {
        ordersOpenPending = false
        showOrdersDialog()
      }
    }

    val isMt = account.platform == Platform.MT5

    // The button is shown only for a positive count. For MT5 the exact count is shown. Otherwise
    // it is capped: 150 is formatted as 100 with "+" appended, while exactly 100 gets no "+".
    newState.ordersCount.observe(viewLifecycleOwner) { count ->
      requireView().findViewById<View>(R.id.ordersButton).isVisible = (count > 0)
      requireView().findViewById<TextView>(R.id.ordersButton).text =
          if (isMt)
            getString(R.string.account_details_view_button_orders, count)
          else
            getString(R.string.account_details_view_button_orders,
                count.coerceAtMost(100)) + if (count > 100) "+" else ""
    }

    when {
      account.type.isTradable -> {
        ViewUtils.show(requireView().findViewById<View>(R.id.chartView))
        requireView().findViewById<HistoryChartView>(R.id.chartView)
            .setColor(ContextCompat.getColor(requireContext(), R.color.grey_8f9297))
        requireView().findViewById<TextView>(R.id.amountLabelView)
            .setText(R.string.account_details_view_label_equity)
        requireView().findViewById<TextView>(R.id.platformView).apply {
          // Badge text is the uppercased platform id, followed by a space and the demo label for
          // demo accounts. Demo accounts also get the green tint, and the others get black.
          text = account.platform.id.uppercase() + (if (account.isDemo) " ${getString(R.string.account_details_view_label_demo)}"
          else "")
        }
        requireView().findViewById<TextView>(R.id.platformView).backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), if (account.isDemo) R.color.green_23b14a else R.color.black)
            )
        // Equity from the account snapshot is shown at once, then replaced by each value the
        // state's amount LiveData emits.
        requireView().findViewById<TextView>(R.id.amountView).text =
            account.equity.toMoneyFormat(account.currency)
        newState.amount.observe(viewLifecycleOwner) {
          requireView().findViewById<TextView>(R.id.amountView).text =
              (it.toMoneyFormat(account.currency))
        }
        requireView().findViewById<TextView>(R.id.numberView).text = "#${account.number}"
        // Only this branch sets the transfer button's visibility, which follows the account's
        // canTransfer flag.
        requireView().findViewById<View>(R.id.transferButton).isVisible = account.canTransfer
        requireView().findViewById<ImageView>(R.id.actionButtonImageView)
            .setImageResource(R.drawable.ic_trade)
        requireView().findViewById<TextView>(R.id.actionButtonNameView)
            .setText(R.string.account_operations_view_btn_trade)
        // Setting the listener on every render replaces the previous one, so the click always uses
        // the currently rendered account.
        requireView().findViewById<LinearLayout>(R.id.actionButton).setOnClickListener {
          Analytics.track(AccountCardTradeClicked(account))
          stateMachine.process(
              requireActivity(),
              Action.TradeAction(
                  TradeRequest(account, AccountScreen.ACCOUNT_CARD)
              )
          )
        }
      }
      // Partner accounts show their balance instead of equity, and the action button becomes an
      // invite-friends link that is tracked before navigating.
      account.type == AccountType.Partner -> {
        requireView().findViewById<TextView>(R.id.platformView)
            .setText(R.string.account_details_view_label_partner)
        requireView().findViewById<TextView>(R.id.platformView).backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.magenta_5e3dac)
            )
        requireView().findViewById<TextView>(R.id.amountLabelView)
            .setText(R.string.account_details_view_label_balance)
        requireView().findViewById<TextView>(R.id.amountView).text =
            account.balance.toMoneyFormat(account.currency)
        requireView().findViewById<TextView>(R.id.numberView).text = "#${account.number}"
        // The deposit button is hidden here for partner accounts.
        ViewUtils.hide(requireView().findViewById<View>(R.id.depositButton))
        requireView().findViewById<ImageView>(R.id.actionButtonImageView)
            .setImageResource(R.drawable.ic_share)
        requireView().findViewById<TextView>(R.id.actionButtonNameView)
            .setText(R.string.account_operations_view_btn_share_link)
        requireView().findViewById<LinearLayout>(R.id.actionButton).setOnClickListener {
          Analytics.track(InviteFriendsClickedFromAccountDetailsEvent)
          navigator.inviteFriends(requireActivity())
        }
      }
      // Crypto accounts show a fixed label in place of the account number and use the action
      // button to share the wallet.
      account.type == AccountType.Crypto -> {
        requireView().findViewById<TextView>(R.id.platformView)
            .setText(R.string.account_details_view_label_crypto)
        requireView().findViewById<TextView>(R.id.platformView).backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.orange_e7832c)
            )
        requireView().findViewById<TextView>(R.id.amountLabelView)
            .setText(R.string.account_details_view_label_balance)
        requireView().findViewById<TextView>(R.id.amountView).text =
            account.balance.toMoneyFormat(account.currency)
        requireView().findViewById<TextView>(R.id.numberView)
            .setText(getString(R.string.account_cards_view_label_bitcoin))
        requireView().findViewById<ImageView>(R.id.actionButtonImageView)
            .setImageResource(R.drawable.ic_share)
        requireView().findViewById<TextView>(R.id.actionButtonNameView)
            .setText(R.string.account_operations_view_btn_share_crypto_wallet)
        requireView().findViewById<LinearLayout>(R.id.actionButton).setOnClickListener {
          // Sharing is skipped silently when the account has no accountId.
          account.accountId?.let { accountId ->
            navigator.shareWallet(
                requireActivity(),
                accountId
            )
          }
        }
      }
      else -> {
        // Any remaining account type gets no trade button and no platform badge, and shows its
        // balance and number only.
        ViewUtils.hide(requireView().findViewById<View>(R.id.tradeButton))
        ViewUtils.hide(requireView().findViewById<View>(R.id.platformView))
        ViewUtils.show(requireView().findViewById<View>(R.id.numberView))
        requireView().findViewById<TextView>(R.id.amountLabelView)
            .setText(R.string.account_details_view_label_balance)
        requireView().findViewById<TextView>(R.id.amountView).text =
            account.balance.toMoneyFormat(account.currency)
        requireView().findViewById<TextView>(R.id.numberView).text = "#${account.number}"
      }
    }
    // Deposit, withdraw and transfer listeners are attached for every account type, each passing
    // the current account to the state machine.
    requireView().findViewById<LinearLayout>(R.id.depositButton).setOnClickListener {
      stateMachine.process(requireActivity(),
          Action.DepositAction(account, AccountScreen.ACCOUNT_CARD))
    }
    requireView().findViewById<LinearLayout>(R.id.withdrawButton).setOnClickListener {
      stateMachine.process(requireActivity(), Action.WithdrawAction(account))
    }

    requireView().findViewById<LinearLayout>(R.id.transferButton).setOnClickListener {
      stateMachine.process(requireActivity(), Action.TransferAction(account))
    }
  }

  /**
   * The dialog is shown in the child fragment manager, tagged with its class's simple name.
   */
  fun showOrdersDialog() {
    OrdersDialog.newInstance().show(
        childFragmentManager,
        OrdersDialog::class.java.simpleName
    )
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The chart stays hidden until a tradable account is rendered. The orders button stays hidden
    // until an ordersCount emission is above zero.
    ViewUtils.hide(requireView().findViewById<View>(R.id.chartView))
    ViewUtils.hide(requireView().findViewById<View>(R.id.ordersButton))
    requireView().findViewById<TextView>(R.id.ordersButton).setOnClickListener {
      showOrdersDialog()
    }
    // Every emission, including null, is passed to renderAccount, which also hides the skeleton.
    viewModel.accountState.observe(viewLifecycleOwner, Observer {
      renderAccount(it)
    })
  }
}
