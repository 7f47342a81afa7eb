package com.miralio.signals.presentation.symbol

import android.os.Bundle
import android.view.View
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.core.widget.adapterdelegate.ShowMoreDelegate
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.signals.impl.R
import com.miralio.features.signals.impl.databinding.FragmentTradingAnalyticsSymbolListBinding
import com.miralio.signals.presentation.navigation.SignalsRouter
import javax.inject.Inject

/**
 * The trading analytics of the instrument in the InstrumentContext, with a "show more" row that
 * opens the full list for that symbol.
 */
class TradingAnalyticsSymbolListFragment :
    DaggerViewBindingFragment<FragmentTradingAnalyticsSymbolListBinding>(FragmentTradingAnalyticsSymbolListBinding::inflate),
    TradingAnalyticsSymbolListView {

    @Inject
    lateinit var presenter: TradingAnalyticsSymbolListPresenter

    @Inject
    lateinit var router: SignalsRouter

    private var skeleton: SkeletonScreen? = null

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.addDelegate(TradingAnalyticsDelegate().apply {
            clickListener = { router.toSignalDetailsOrShowCreateNewAccount(requireActivity(), it.id) }
        } as AdapterDelegate<List<*>>)
        binding.listView.addDelegate(ShowMoreDelegate().apply {
            onClickAction = {
                router.toSignal(requireActivity(), presenter.symbol)
                true
            }
        } as AdapterDelegate<List<*>>)

        binding.retryButton.setOnClickListener {
            binding.errorLayout.setVisible(false)
            presenter.resetSkeleton()
            presenter.refresh()
        }

        skeleton = Skeleton.bind(binding.listView)
            .adapter(binding.listView.adapter)
            .load(R.layout.skeleton_fragment_trading_analytics_list)
            .build()

        presenter.setView(this)
    }

    override fun onDestroyView() {
        presenter.destroy()
        skeleton = null
        super.onDestroyView()
    }

    override fun showSkeleton() {
        skeleton?.show()
    }

    override fun hideSkeleton() {
        skeleton?.hide()
    }

    override fun showTradingAnalytics(items: List<Any?>) {
        binding.errorLayout.setVisible(false)
        binding.listView.reset(items)
    }

    override fun showAnalyticsNotAvailableError() {
        binding.errorLayout.setVisible(true)
    }
}
