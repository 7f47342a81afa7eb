/*
 * Shows the chosen period as a text label and the chosen chart type as an icon. Tapping either
 * opens an anchored popup listing the choices from its adapter. Picking an item forwards it to the
 * presenter and closes the popup. The presenter fills the lists and selections back through the
 * show methods. Views are looked up once and kept in a map until the layout is destroyed.
 */
package com.miralio.android.pa.terminal.control

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.terminal.model.ChartType
import com.miralio.terminal.model.Period
import com.miralio.terminal.model.icon
import unnamed.AnchoredPopup
import unnamed.ChartTypeAdapter
import unnamed.PeriodAdapter
import unnamed.PeriodAndTypePresenter
import unnamed.PeriodAndTypeView
import javax.inject.Inject

class PeriodAndTypeFragment : DaggerBaseFragment(R.layout.fragment_period_and_type), PeriodAndTypeView {

    @Inject
    lateinit var presenter: PeriodAndTypePresenter

    /**
     * Keyed by view id and filled by findViewCached. It must be cleared when the view is
     * destroyed, or a recreated layout would be served the old views.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Lazy because requireContext needs the fragment to be attached. The first use is in
     * onViewCreated.
     */
    private val periodAdapter by lazy { PeriodAdapter(requireContext()) }
    private val chartTypeAdapter by lazy { ChartTypeAdapter(requireContext()) }
    private val periodPopup = AnchoredPopup()
    private val chartTypePopup = AnchoredPopup()


    override fun onDestroyView() {
        // The presenter is detached first, so no show call reaches views that are being torn down.
        presenter.detachView()
        dismissPopups()
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The period list opens to the right of its label, and the chart-type list opens below its
        // icon.
        periodPopup.position = AnchoredPopup.Side.RIGHT
        chartTypePopup.position = AnchoredPopup.Side.BOTTOM
        periodPopup.setAdapter(periodAdapter)
        chartTypePopup.setAdapter(chartTypeAdapter)
        (findViewCached(R.id.chartTypeView) as ImageView).setOnClickListener(::onChartTypeClick)
        (findViewCached(R.id.periodView) as TextView).setOnClickListener(::onPeriodClick)
        periodAdapter.setOnItemClickListener {
            presenter.selectPeriod(it)
            periodPopup.dismiss()
        }
        chartTypeAdapter.setOnItemClickListener {
            presenter.selectChartType(it)
            chartTypePopup.dismiss()
        }
        // Called last, so the adapters and listeners already exist when the presenter pushes its
        // first state.
        presenter.attachView(this)
    }


    override fun showPeriods(periods: List<Period>) {
        periodAdapter.clear()
        periodAdapter.addAll(periods)
    }

    /**
     * A null period is passed to select as null and leaves the label empty.
     */
    override fun showPeriod(period: Period?) {
        periodAdapter.select(period)
        (findViewCached(R.id.periodView) as TextView).text = period?.name ?: ""
    }

    override fun showChartTypes(types: List<ChartType>) {
        chartTypeAdapter.clear()
        chartTypeAdapter.addAll(types)
    }

    override fun showChartType(type: ChartType?) {
        chartTypeAdapter.select(type)
        if (type != null) {
            (findViewCached(R.id.chartTypeView) as ImageView).setImageResource(type.icon())
        } else {
            (findViewCached(R.id.chartTypeView) as ImageView).setImageDrawable(null)
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    // Looks a view up by id once and keeps it until the cache is cleared
    fun findViewCached(id: Int): View? {
        // The return inside the lambda exits findViewCached with null before anything is stored,
        // so a missing view or id is looked up again on the next call.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    private fun onChartTypeClick(view: View) {
        chartTypePopup.show(findViewCached(R.id.chartTypeView) as ImageView)
    }

    private fun onPeriodClick(view: View) {
        periodPopup.show(findViewCached(R.id.periodView) as TextView)
    }

    fun dismissPopups() {
        periodPopup.dismiss()
        chartTypePopup.dismiss()
    }

}
