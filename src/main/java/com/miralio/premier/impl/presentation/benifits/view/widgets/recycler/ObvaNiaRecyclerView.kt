package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import benefitlist.BenefitItemsAdapter

/**
 * Vertical list that also carries a click callback and an adapter reference.
 */
internal class ObvaNiaRecyclerView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    var onQualificationClicked: () -> Unit = {}

    var benefitsAdapter: BenefitItemsAdapter? = null

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Adapter updates do not change this view's own size.
        setHasFixedSize(true)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
