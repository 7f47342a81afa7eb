package app.dividends.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the dividends skeleton row (list_item_dividends_skeleton); nothing is bound into it.
 */
class DividendsSkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)
