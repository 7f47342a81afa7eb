/*
 * Serves as a no-argument callback for the cashback popup dialog. The index chooses between
 * returning the dialog's factory and running the learn-more click.
 */
package app.cashback.popup

import app.analytics.AnalyticsEvent
import com.miralio.core.utils.performBackPressed
import androidx.lifecycle.lifecycleScope
import com.miralio.features.exd.impl.presentation.popups.cashback.views.ExdCashbackPopupDialog
import kotlinx.coroutines.launch

// index 0 supplies the dialog's view model factory, any other index handles the "learn more" click
class CashbackPopupAction(
    val dialog: ExdCashbackPopupDialog,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> dialog.viewModelFactory
        else -> {
            // The dialog is closed before the flag check, so the back press happens on every click
            // and not only the first.
            dialog.performBackPressed()
            val viewModel = dialog.viewModel
            // learnMoreHandled makes later clicks skip the dismissal, the navigation and the
            // analytics event.
            if (!viewModel.learnMoreHandled) {
                viewModel.learnMoreHandled = true
                val navigator = viewModel.navigator
                navigator.popups.get().dismiss()
                // With no current activity, the learn-more screen is not opened, but the analytics
                // event is still sent.
                val owner = navigator.activityProvider.current()
                if (owner != null) {
                    owner.lifecycleScope.launch { navigator.openLearnMore() }
                }
                viewModel.analytics.send(
                    AnalyticsEvent(
                        "exd_first_cashback_popup_learn_more",
                        mapOf("amount" to viewModel.model.amount.toString())
                    )
                )
            }
            // The click branch returns Unit so both branches satisfy the Any? return type.
            Unit
        }
    }
}
