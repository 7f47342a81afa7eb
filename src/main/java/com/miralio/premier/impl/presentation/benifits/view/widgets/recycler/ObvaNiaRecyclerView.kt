/*
 * A vertical list that creates its ObvaNiaAdapter on the first updateItems call, then reuses it
 * for every later list. Qualification clicks are forwarded through the replaceable
 * onQualificationClicked property.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem

internal class ObvaNiaRecyclerView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    /**
     * Empty by default, so clicks that arrive before a caller sets this do nothing.
     */
    var onQualificationClicked: () -> Unit = {}

    var benefitsAdapter: ObvaNiaAdapter? = null

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Fixed size means item changes don't re-measure the list view itself.
        setHasFixedSize(true)
    }

    /**
     * The adapter is made on the first update; its click callback reads onQualificationClicked on
     * each click.
     */
    fun updateItems(items: List<ListItem>) {
        // A null benefitsAdapter means no update has run yet, so both the field and the
        // RecyclerView adapter are set together.
        val adapter = benefitsAdapter ?: ObvaNiaAdapter { onQualificationClicked() }.also {
            benefitsAdapter = it
            this.adapter = it
        }
        adapter.submitList(items)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
