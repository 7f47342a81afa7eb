/*
 * Builds the view holder for a savings benefit history event row by inflating its layout and
 * binding six child views. The only public constructor calls createBinding, which inflates the
 * layout without attaching it. It then looks up accountName, accountNumber, amount, divider,
 * serverName and time by id, in that order, and stops with a NullPointerException at the first one
 * missing. The root must be a ConstraintLayout. The resulting PremierMultiViewBinding supplies the
 * root to BaseViewHolder and stays available as binding.
 */
package app.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support2.BaseViewHolder
import views.UiHelpers
import app.premier.binding.PremierMultiViewBinding
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.android.uikit.widgets.divider.DividerView

class SavingsBenefitEventViewHolder private constructor(
    val binding: PremierMultiViewBinding,
) : BaseViewHolder(binding.root) {

    constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
        createBinding(layoutInflater, parent)
    )

    companion object {

        private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): PremierMultiViewBinding {
            // The parent provides layout params only; attachToRoot false leaves adding the row to
            // the caller.
            val v = layoutInflater.inflate(R.layout.list_item_trading_savings_benefit_history_event, parent, false)
            val id1 = R.id.accountName
            // Each lookup casts to a nullable type. An absent view reaches the null check below,
            // but a view of the wrong class throws ClassCastException here.
            val accountNameView = UiHelpers.findChildView(v, id1) as TextView?
            if (accountNameView == null) {
                // The message uses getResourceName, so it names the layout entry, for example
                // "…:id/accountName", rather than the raw integer.
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id1)}")
            }
            val id2 = R.id.accountNumber
            val accountNumberView = UiHelpers.findChildView(v, id2) as TextView?
            if (accountNumberView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id2)}")
            }
            val id3 = R.id.amount
            val amountView = UiHelpers.findChildView(v, id3) as TextView?
            if (amountView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id3)}")
            }
            val id4 = R.id.divider
            val dividerView = UiHelpers.findChildView(v, id4) as DividerView?
            if (dividerView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id4)}")
            }
            val id5 = R.id.serverName
            val serverView = UiHelpers.findChildView(v, id5) as BadgeView?
            if (serverView == null) {
                throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id5)}")
            }
            val id6 = R.id.time
            // This elvis form behaves the same as the explicit null checks above.
            val timeView = UiHelpers.findChildView(v, id6) as TextView?
                ?: throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id6)}")
            // The arguments are positional. The root comes first, then the six views in lookup
            // order, so a reordering here must match the binding constructor.
            return PremierMultiViewBinding(
                v as ConstraintLayout,
                accountNameView,
                accountNumberView,
                amountView,
                dividerView,
                serverView,
                timeView
            )
        }
    }
}
