package app.dividends.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the dividends loader row (list_item_dividends_loader); nothing is bound into it.
 */
class DividendsLoaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
