/*
 * Shows a horizontal list of expert advice items from AdviceListViewModel, with a skeleton
 * placeholder until the first list arrives. onViewCreated builds the adapter and skeleton, wires
 * the refresh button to the view model, then passes each advices update to showAdvices and each
 * view state to onViewStateChanged, with viewLifecycleOwner as the owner. A list update hides the
 * skeleton and shows either emptyView or listView, and an ErrorWithAction state forces emptyView.
 */
package com.miralio.android.pa.presentation.advice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.ExpertAdvice
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_advice_list.*
import unnamed.AdviceAdapterBuilder
import unnamed.AdviceListViewModel
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import unnamed.ExpertAdviceAdapter
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.bj3
import unnamed.zi3

class AdviceListFragment : DaggerBaseFragment(R.layout.fragment_advice_list) {

    @Inject
    internal lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var navigator: Navigator

    private val viewModel by viewModels<AdviceListViewModel> { factory }

    private var skeletonScreen: bj3? = null
    /**
     * Created once per fragment instance, so the same adapter is reused whenever setupRecyclerView
     * runs.
     */
    private val adapter = ExpertAdviceAdapter()

    private fun setupRecyclerView() {
        adapter.addDelegate(AdviceAdapterBuilder().apply {
            onItemClick {
                // The clicked ExpertAdvice is passed on with the hosting activity.
                navigator.openAdviceDetails(requireActivity(), it)
            }
        })

        listView.setAdapter(adapter)
        listView.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        // skeletonScreen stays null until this runs, so onViewCreated must call setupRecyclerView
        // before skeletonScreen?.show(), or the skeleton is never shown.
        skeletonScreen = zi3.a(listView)
            .j(adapter)
            .l(R.color.white)
            .n(R.layout.fragment_advice_list_skeleton)
            .k()
    }

    fun onRefreshClicked(view: View) {
        viewModel.refresh()
    }

    private fun onAdvicesChanged(list: List<ExpertAdvice>) {
        showAdvices(list)
    }

    /**
     * Only ErrorWithAction changes the views; any other state, including null, leaves visibility
     * as showAdvices last set it.
     */
    private fun onViewStateChanged(state: CalendarLoadState?) {
        when (state) {
            is ErrorWithAction -> {
                emptyView.visibility = View.VISIBLE
                listView.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun showAdvices(list: List<ExpertAdvice>) {
        skeletonScreen?.hide()
        // Both flags come from the same isEmpty check, so exactly one view is visible: an empty
        // list shows emptyView, and three items show listView.
        emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        listView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        adapter.setItems(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        refreshButton.setOnClickListener { onRefreshClicked(it) }

        skeletonScreen?.show()

        viewModel.advices().i(viewLifecycleOwner) { onAdvicesChanged(it) }
        viewModel.viewState().i(viewLifecycleOwner) { onViewStateChanged(it) }
    }
}
