/*
 * Adapter delegate for document rows: it inflates a row, shows the item's title as the row text
 * and sends row clicks to the given callback. The adapter calls supports to learn which positions
 * this delegate takes, and only a DocumentItem qualifies.
 */
package com.miralio.android.pa.presentation.profile.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.databinding.ListItemDocumentBinding
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable

class DocumentsAdapterDelegate(private val onClick: ((item: DocumentItem) -> Unit)) : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = Binding.inflater<ListItemDocumentBinding>()(LayoutInflater.from(parent.context), parent)
        // The listener is attached once per holder and reads the item from the row's tag at click
        // time, not from a captured value.
        binding.root.setOnClickListener(BoundItemClickListener(onClick, binding))
        return BindingViewHolder(binding)
    }

    /**
     * The casts rely on the holder coming from createHolder and on supports having accepted this
     * position.
     */
    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        ((holder as BindingViewHolder<*>).binding as ListItemDocumentBinding).root.text =
                (data[position] as DocumentItem).title
    }

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        return data[position] is DocumentItem
    }
}
