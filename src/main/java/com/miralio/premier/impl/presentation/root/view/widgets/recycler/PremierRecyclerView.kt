package com.miralio.premier.impl.presentation.root.view.widgets.recycler

import app.premier.recycler.PremierAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.premier.benefits.ReportListUiItem

class PremierRecyclerView : RecyclerView {

    lateinit var premierAdapter: PremierAdapter

    var onPageSelected: (Int) -> Unit = {}
    var onQualificationCriteriaDescriptionClicked: () -> Unit = {}
    var onConverterClicked: () -> Unit = {}
    var onTitleButtonClicked: () -> Unit = {}
    var onCallbackClicked: () -> Unit = {}
    var onReportButtonClicked: (ReportListUiItem) -> Unit = {}

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        // Items stack vertically, top to bottom, because reverseLayout is false.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Content changes must not change this view's own size, so item updates don't relayout the
        // whole list.
        setHasFixedSize(true)
        // Up to 100 off-screen items stay bound and are reused without rebinding.
        setItemViewCacheSize(100)
    }
}
