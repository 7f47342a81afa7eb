package performance.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the benefit history footer row (list_item_performance_benefit_footer); nothing is bound into it.
 */
class BenefitFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
