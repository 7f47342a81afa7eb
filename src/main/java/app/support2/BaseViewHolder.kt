package app.support2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the app's list view holders.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
