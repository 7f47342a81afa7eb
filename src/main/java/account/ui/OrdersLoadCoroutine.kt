/*
 * Builds suspend blocks, one per flow on the bound account model, that write each emitted value
 * into the holder's views, with collectLatest dropping work for a superseded value. Each block
 * reads pageState when it runs, so a null model makes it return at once. The blocks are only
 * returned, so the caller picks the scope that runs them.
 */
package account.ui

import accountlist.state.Hidden
import accountlist.state.Shown
import android.view.View
import com.miralio.android.uikit.widgets.badge.BadgeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import orders.CollapsedState
import orders.VisibleState
import views.hide
import views.show

/** Shows the bound account's equity text. */
fun AccountViewHolder.equityUpdates(): suspend CoroutineScope.() -> Unit = {
    pageState?.equity?.collectLatest { equity ->
        binding.equityView.text = equity
    }
}

/** Shows or hides the tagged badge inside the badges container. */
fun AccountViewHolder.badgeVisibilityUpdates(): suspend CoroutineScope.() -> Unit = {
    pageState?.badgeVisibility?.collectLatest { visibility ->
        val view = binding.badgesContainer.findViewWithTag<BadgeView>("exd_badge")
        // A container without the tagged badge skips the update rather than failing.
        if (view != null) {
            // Any state other than Hidden or Shown throws.
            view.visibility = when (visibility) {
                Hidden -> View.GONE
                Shown -> View.VISIBLE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

/** Fills the badges container with the bound account's type badges. */
fun AccountViewHolder.accountTypesUpdates(): suspend CoroutineScope.() -> Unit = {
    pageState?.accountTypes?.collectLatest { accountTypes ->
        accountTypesBadgeInflater.inflate(binding.badgesContainer, accountTypes)
    }
}

/** Hides the orders count, or shows it with a fade-in. */
fun AccountViewHolder.ordersUpdates(): suspend CoroutineScope.() -> Unit = {
    pageState?.ordersState?.collectLatest { state ->
        when (state) {
            is CollapsedState -> {
                // Resets alpha so that the next VisibleState fades in from zero.
                binding.ordersCountView.alpha = 0f
                binding.ordersCountView.hide()
            }
            is VisibleState -> {
                binding.ordersCountView.setModel(state.model)
                binding.ordersCountView.show()
                // Fades from the current alpha to 1 over 250 ms.
                binding.ordersCountView.animate().alpha(1f).setDuration(250L).start()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
