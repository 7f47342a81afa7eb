/*
 * All of the dialog's work happens in init, in this order: it builds a coroutine scope, inflates
 * the binding and wires both buttons, then fills the title, button texts and volume row. After
 * that it starts the price collector and, when a profit model is given, the profit collector, both
 * launched in that scope. The price collector and the OK listener share one price holder. Profit,
 * swap and loss-warning views all start hidden, and only the ones the profit model calls for are
 * shown again. The content view is set last, once every view is configured.
 */
package order.confirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import clicks.ClickHandler
import com.miralio.android.pa.R
import app.ui.binding5.OrderConfirmationBinding
import app.dispatchers.ThreadPoolDispatchers
import app.theme5.Formatters
import g22.e0_2
import g22.o0_2
import g22.z1_2
import app.async.o1_2
import kotlinx.coroutines.flow.launchIn
import kotlin.jvm.internal.Ref
import l22.c_2
import l22.q_2
import listeners.DialogActionListener
import sheets.BaseSheetDialog
import app.flow13.CoroutineDispatchers
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible

// Bottom sheet asking to confirm an order action. It shows the volume, a live price and,
// when a profit model is given, the live profit and the swap.
internal class ConfirmationDialog(
    context: Context,
    coroutineDispatchers: CoroutineDispatchers,
    confirmationModel: ConfirmationModel,
) : BaseSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    /**
     * The model passed in; every text, row and callback shown by the dialog comes from it.
     */
    val model: ConfirmationModel
    /**
     * Both flow collectors are launched in this scope, so whatever they render depends on how long
     * it stays active.
     */
    val scope: c_2

    init {
        model = confirmationModel
        val rootContext: z1_2 = e0_2.f()
        // The dispatchers are only type-checked here.
        coroutineDispatchers as ThreadPoolDispatchers
        val dispatcher: o22.e_2 = o0_2.a
        val launcher: c_2 = e0_2.c(
            kotlin.coroutines.e_2.c(rootContext, q_2.a),
        )
        scope = launcher

        // Whether the user can dismiss the sheet without pressing a button follows the model; the
        // default is true.
        setCancelable(model.cancelable)

        // Latest price, written by the price collector and read by the OK click listener.
        val binding = Ref.ObjectRef<Any?>()

        val inflater = LayoutInflater.from(context)
        val view = OrderConfirmationBinding.inflate(inflater, null, false)
        // Receives the same price holder the price collector writes into; it holds null until the
        // first price arrives.
        view.okView.setOnClickListener(ClickHandler(14, this, binding))
        view.cancelView.setOnClickListener(DialogActionListener(2, this))
        view.titleView.setText(model.title)
        view.okView.setText(model.confirmText)
        view.cancelView.setText(model.cancelText)

        val volumeModel = model.volumeModel
        if (volumeModel != null) {
            // A present volume model must carry a non-null volume, or `!!` throws a
            // NullPointerException; for example, volume 0.5 and total 2.0 are formatted and joined
            // with " / ".
            val volumeText = "${Formatters.formatTwoDecimals(volumeModel.volume!!)} / " +
                "${Formatters.formatTwoDecimals(volumeModel.total)}"
            view.volumeView.setText(volumeText)
        } else {
            // Without a volume model, the value and its label are both hidden, not left blank.
            view.volumeView.gone()
            view.volumeLabelView.gone()
        }

        // A price model is required here, even though the model type allows null; a null value
        // throws at this point.
        val priceModel = model.priceModel!!
        // The callback stores each received price in the shared holder before rendering it with
        // the model's formatter, so a click sees the latest displayed price.
        o1_2(priceModel.price, { price ->
                binding.element = price
                view.priceView.setText(model.priceModel!!.formatter(price))
            }, 0).launchIn(
            scope,
        )
        view.priceLabelView.setText(priceModel.label)

        // Every optional row is hidden first, so with no profit model none of them appear, and
        // with one only the rows re-shown below are visible.
        view.lossWarningTitleView.gone()
        view.lossWarningTextView.gone()
        view.swapLabelView.gone()
        view.swapView.gone()
        view.profitView.gone()
        view.profitLabelView.gone()

        val profitModel = model.profitModel
        if (profitModel != null) {
            var swap = profitModel.swap
            view.profitView.visible()
            view.profitLabelView.visible()
            // The swap row appears only for a non-zero swap; for example, swap 0.0 keeps both of
            // its views hidden.
            if (swap != 0.0) {
                view.swapLabelView.visible()
                view.swapView.visible()
                view.swapView.setText(Formatters.formatWithCurrency(swap, profitModel.currency))
            }

            val profit = profitModel.profit
            val lossShown = Ref.BooleanRef()
            (o1_2(profit, { profitValue ->
                    view.profitLabelView.setText(
                        if (profitValue > 0.0) {
                            R.string.order_confirm_dialog_label_profit
                        } else {
                            R.string.order_confirm_dialog_label_loss
                        },
                    )
                    view.profitView.setText(
                        Formatters.formatSignedColored(profitValue, context, profitModel.currency),
                    )
                    // The loss-warning views are hidden again after each profit update.
                    view.lossWarningTitleView.setVisibility(View.GONE)
                    view.lossWarningTextView.setVisibility(View.GONE)
                }, 0)).launchIn(
                scope,
            )
        }

        setOnDismissListener(DismissListener(0, this))
        // Set after all views are configured, so the sheet never shows half-filled content.
        setContentView(view.root)
    }
}
