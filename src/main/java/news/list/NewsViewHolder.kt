package news.list

import app.cymenex.ui.VellaToItemBinding
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
import app.support2.BaseViewHolder

class NewsViewHolder(
    val adapter: NewsAdapterDelegate,
    val binding: VellaToItemBinding
) : BaseViewHolder(binding.container as MaterialCardView) {

    /**
     * Collection of the item's changes flow; cancelled before each rebind.
     */
    var loadJob: Job? = null
}
