/*
 * Builds the view holder for a swap-free benefit history event row. The public constructor
 * delegates to createBinding, which inflates the layout without attaching it to the parent. It
 * then resolves accountName, amount, divider, serverName and symbol by id, in that order. The
 * first view that is missing throws a NullPointerException naming its resource. The root is cast
 * to ConstraintLayout and bundled with these views into a VellaToItemBinding, which BaseViewHolder
 * uses for its root and which stays exposed as binding.
 */
package app.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support2.BaseViewHolder
import views.UiHelpers
import app.cymenex.ui.VellaToItemBinding
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.android.uikit.widgets.divider.DividerView

class SwapFreeBenefitEventViewHolder private constructor(
    val binding: VellaToItemBinding,
) : BaseViewHolder(binding.root) {

    constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
        createBinding(layoutInflater, parent)
    )

    companion object {

        private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): VellaToItemBinding  {
            // attachToRoot false keeps the parent's layout params but leaves attaching the row to
            // the caller.
            val v = layoutInflater.inflate(R.layout.list_item_trading_savings_swap_free_benefit_history_event, parent, false)
            val id1 = R.id.accountName
            // The nullable casts send absent views to the null checks. A view of an unexpected
            // class throws ClassCastException at the cast instead.
            val accountNameView = UiHelpers.findChildView(v, id1) as TextView?
            if (accountNameView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id1)}")
            }
            val id2 = R.id.amount
            val amountView = UiHelpers.findChildView(v, id2) as TextView?
            if (amountView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id2)}")
            }
            val id3 = R.id.divider
            val dividerView = UiHelpers.findChildView(v, id3) as DividerView?
            if (dividerView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id3)}")
            }
            val id4 = R.id.serverName
            val serverView = UiHelpers.findChildView(v, id4) as BadgeView?
            if (serverView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id4)}")
            }
            val id5 = R.id.symbol
            // The final lookup uses elvis rather than an explicit check; the outcome is the same.
            val symbolView = UiHelpers.findChildView(v, id5) as TextView?
                ?: throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id5)}")
            // The root goes first, then the five views in lookup order, followed by the fixed
            // integer argument.
            return VellaToItemBinding(
                v as ConstraintLayout,
                accountNameView,
                amountView,
                dividerView,
                serverView,
                symbolView,
                9,
            )
        }
    }
}
