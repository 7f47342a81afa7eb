/*
 * Shows the premier screen's items in a vertical list and turns the adapter's click and page
 * events into callback properties that default to doing nothing. The adapter does not exist until
 * render first runs, so premierAdapter must not be read before then; after that, each render hands
 * the new item list to the same adapter.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.adapter.PremierAdapter

internal class PremierRecyclerView : RecyclerView {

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
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setHasFixedSize(true)
        // Keeps up to 100 off-screen item views bound before they go back to the pool, so
        // scrolling back to them does not rebind.
        setItemViewCacheSize(100)
    }

    /**
     * The adapter is made on the first render; its callbacks read the properties above on each
     * click, so later assignments take effect.
     */
    fun render(items: List<ListItem>) {
        // The isInitialized check makes the adapter a one-time setup; repeat renders only resubmit
        // items.
        if (!::premierAdapter.isInitialized) {
            premierAdapter = PremierAdapter(
                onHowQualificationWorksTitleClicked = { onQualificationCriteriaDescriptionClicked() },
                onConverterClicked = { onConverterClicked() },
                onPageSelected = { onPageSelected(it) },
                onButtonClicked = { onTitleButtonClicked() },
                onCallbackClicked = { onCallbackClicked() },
                onReportButtonClicked = { onReportButtonClicked(it) },
            )
            adapter = premierAdapter
        }
        premierAdapter.submitList(items)
    }
}
