package news.list

import app.cymenex.ui.VellaToItemBinding
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import app.support2.BaseViewHolder

class NewsViewHolder(
    val adapter: NewsAdapterDelegate,
    val binding: VellaToItemBinding
) : BaseViewHolder(binding.container as MaterialCardView) {

    /**
     * Collection of the item's changes flow; cancelled before each rebind and when the row is
     * detached.
     */
    var loadJob: Job? = null

    /**
     * The bound item's changes flow, collected again when the row is attached without a rebind.
     */
    var changes: Flow<*>? = null
}
