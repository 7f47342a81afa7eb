/*
 * Binds benefit rows: each item's ListItem viewType is reported, every type gets the same benefit
 * holder, and binding resolves the title and description resources through the holder's context.
 */
package premier.benefits

import app.compose3.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindingutils.context
import app.di8.InAppMessagingAdapter
import com.miralio.premier.impl.presentation.root.models.list.BenefitListUiItem
import background.list.ListItem

class BenefitListAdapter(
    launchEffect: InAppMessagingAdapter,
) : BaseListAdapter(launchEffect) {
    override fun getItemViewType(position: Int) = (getItem(position) as ListItem).viewType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Both casts assume every row is a benefit item; any other holder or item throws
        // ClassCastException here.
        holder as BenefitViewHolder
        val item = getItem(position) as BenefitListUiItem
        with(holder) {
            binding.apply {
                titleView.text = item.titleRes.resolve(context)
                descriptionView.text = item.descriptionRes.resolve(context)
                imageView.setImageResource(item.imageRes)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = BenefitViewHolder(parent)
}
