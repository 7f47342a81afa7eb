package com.miralio.features.tabs.profile.impl.resentation.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.divider.BindingViewHolder
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.tabs.profile.impl.databinding.ListItemDocumentBinding

/**
 * One text row per document; a tap hands the row's document to onClick.
 */
internal class DocumentsAdapterDelegate(private val onClick: (item: DocumentItem) -> Unit) : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = Binding.inflater<ListItemDocumentBinding>()(LayoutInflater.from(parent.context), parent)
        // The row's document is kept in the view's tag by bindHolder and read when clicked.
        binding.root.setOnClickListener { view -> (view.tag as? DocumentItem)?.let(onClick) }
        return BindingViewHolder(binding)
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        val item = data[position] as DocumentItem
        ((holder as BindingViewHolder<*>).binding as ListItemDocumentBinding).root.apply {
            text = item.title
            tag = item
        }
    }

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        return data[position] is DocumentItem
    }
}
