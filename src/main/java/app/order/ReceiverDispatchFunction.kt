/*
 * One function-reference type serves many collectors. caseId decides which type the stored
 * receiver is cast to and what is done with the emitted value. Both the receiver and the argument
 * are cast unchecked, so a caseId paired with the wrong receiver throws ClassCastException on the
 * first call. The branches update error-code values, the chart fragment's layout, order-dialog
 * messages, onboarding, a message overlay, the selected account's balance, or a symbol list, and
 * each branch returns Unit.
 */
package app.order

import accountlist.state.AccountUiModel
import accounts.Accounts
import accounts2.AccountsListViewModel
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.chart.state.State
import app.click.ClickHandler
import app.codec.fragmentDpToPxInt
import app.codes.ErrorCodeL
import app.codes.ErrorCodeR
import app.config.MfpEvent
import app.errors.NotSupportedException
import app.language.LanguageViewModel
import app.language.OnboardingEvent
import app.listeners.ClickAction
import app.orderform.OrderFormLaunchBlock
import app.theme5.Formatters
import com.miralio.core.presentation.messages.MessagesOverlay
import app.ui.formula.DeferredMessage
import app.ui.formula.ImmediateMessage
import app.ui.formula.Message2
import app.view.setMargins
import app.visibility.hide
import app.visibility.show
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch
import unnamed.wrapJson

/** [caseId] に応じて、対象のレシーバーへ値を渡す関数参照です。 */
class ReceiverDispatchFunction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val caseId: Int,
) :
  AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
  ),
  Function2<Any?, Any?, Any?> {
  /**
   * Any caseId that is not 0 through 7 is handled as the symbol-list case.
   */
  override fun invoke(argument: Any?, continuation: Any?): Any? = when (caseId) {
    0 -> {
        (this.receiver as ErrorCodeR).onValueChanged(argument as Double?)
        Unit
    }

    1 -> {
        (this.receiver as ErrorCodeL).onValueChanged(argument as Double?)
        Unit
    }

    2 -> {
        (this.receiver as ErrorCodeR).onValueChanged(argument as Double?)
        Unit
    }

    3 -> {
        val state = argument as State
        with(this.receiver as MiraRioFragment) {
            val banner = state.banner
            val isFullScreen = state.isFullScreen
            // The banner view is visible exactly when the state has a banner. Its text and click
            // action are set only in that case.
            binding.bannerLayout.root.isVisible = banner != null
            if (banner != null) {
                binding.bannerLayout.bannerText.text = banner.text
                binding.bannerLayout.root.setOnClickListener(ClickAction(24, this, banner))
            }
            // Full screen hides the chart buttons here and enables the back-pressed callback at
            // the end of this block.
            binding.chartButtonsLayout.isVisible = !isFullScreen
            // With a top offset, the web view is pulled up by a negative margin of 39 dp converted
            // to pixels. Otherwise the margin is 0.
            binding.webViewContainer.setMargins(top = if (state.hasTopOffset) -fragmentDpToPxInt(39) else 0)
            val error = state.error
            val chartBinding = binding
            // Only a NotSupportedException shows the not-supported layout and wires its button.
            // Any other error, or no error, hides the layout.
            if (error is NotSupportedException) {
                chartBinding.notSupportedLayout.show()
                chartBinding.notSupportedButton.setOnClickListener(ClickHandler(10, this))
            } else {
                chartBinding.notSupportedLayout.hide()
            }
            backPressedCallback.isEnabled = isFullScreen
        }
        Unit
    }

    4 -> {
        val event = argument as Message2
        with(this.receiver as NewOrderFormDialog) {
            try {
                // Immediate messages are handled inline, and deferred ones are launched in the
                // dialog's lifecycle scope. Other Message2 kinds are ignored.
                if (event is ImmediateMessage) {
                    handleMessage(event)
                } else if (event is DeferredMessage) {
                    lifecycleScope.launch(block = OrderFormLaunchBlock(this, event, null, 20))
                }
            } catch (e: Throwable) {
            }
        }
        Unit
    }

    5 -> {
        val event = argument as MfpEvent
        with(this.receiver as LanguageViewModel) {
            // The onboarding event is sent only when the wrapped payload text does not contain
            // "show".
            if (!wrapJson(event.payload).contains("show")) {
                onEvent(OnboardingEvent)
            }
        }
        Unit
    }

    6 -> {
        (this.receiver as MessagesOverlay).show(argument as app.ui.alerts.Message2)
        Unit
    }

    7 -> {
        // Any Number is accepted and widened to Double.
        val balance = (argument as Number).toDouble()
        with(this.receiver as AccountsListViewModel) {
            val selected = selectedAccount
            // The accounts list is rebuilt with only the selected account's balance replaced,
            // matched by id. All other items are kept as they are.
            accounts = Accounts(accounts.items.map { if (selected.id == it.id) it.copy(balance = balance) else it })
            val current = selectedAccount
            // The UI model is looked up by the selected account's id. If none matches, no balance
            // text is formatted or set.
            val uiModel = (uiAccounts.value as List<AccountUiModel>).firstOrNull { it.account.id == current.id }
            uiModel?.balanceText?.l(Formatters.formatWithCurrency(balance, current.currency))
        }
        Unit
    }

    else -> {
        val symbols = argument as List<*>
        with(this.receiver as TradingAnalyticsSymbolListFragment) {
            // The skeleton placeholder, if present, is dismissed before the new list is submitted.
            skeleton?.dismiss()
            binding.symbolList.submitList(symbols)
        }
        Unit
    }
  }
}
