/*
 * Builds the view holder for a date row in the savings benefit history list. The public
 * constructor inflates the row layout, requires its date TextView, and wraps the root and that
 * view in a DateItemBinding.
 */
package app.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support2.BaseViewHolder
import views.UiHelpers
import savings.DateItemBinding
import com.miralio.android.pa.R

class SavingsBenefitDateViewHolder private constructor(
    val binding: DateItemBinding,
) : BaseViewHolder(binding.root) {

    constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
        createBinding(layoutInflater, parent)
    )

    companion object {

        private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): DateItemBinding {
            // Passing parent with attachToRoot false gives the root its layout params but leaves
            // attaching the row to the caller.
            val v = layoutInflater.inflate(R.layout.list_item_trading_savings_benefit_history_date, parent, false)
            val id = R.id.date
            // A missing view throws with its full resource name, such as "…:id/date". A view of
            // another class fails the cast instead.
            val dateView = UiHelpers.findChildView(v, id) as TextView?
                ?: throw  NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id)}")
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return DateItemBinding(v as ConstraintLayout, dateView, 2)
        }
    }
}
