/*
 * Hosts tab fragments as children of one container and keeps only the selected one visible. While
 * the fragment is at least STARTED, each tag emitted by the controller's tabsFlow becomes a single
 * transaction. That transaction shows the child whose tag equals the selected value's string form
 * and hides every other child.
 */
package com.miralio.tabscontainer.features.impl

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.utils.launchAndCollectLatestIn
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import app.ui.tabs.Tab
import tabscontrol.TabsController

internal class TabsContainerFragment : DaggerBaseFragment() {

    @Inject
    lateinit var tabsContainerController: TabsController

    private val tabsState by lazy { getTabs() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireActivity()).apply {
        id = CONTAINER_VIEW_ID
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsContainerController.tabsFlow.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { selectedTag ->
            val transaction = childFragmentManager.beginTransaction()
            // If no child's tag matches, every child is hidden. Children that are shown or hidden
            // receive onHiddenChanged callbacks.
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment.tag == selectedTag.toString()) {
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }
            }
            transaction.commit()
        }
    }

    companion object {
        private const val TABS_KEY = "TABS_KEY"

        /**
         * Shared by all instances, because it is generated once per process.
         */
        private val CONTAINER_VIEW_ID = View.generateViewId()

        private fun TabsContainerFragment.getTabs(): List<Tab> {
            val arguments = requireArguments()
            val tabs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelableArrayList(TABS_KEY, Tab::class.java)
            } else {
                arguments.getParcelableArrayList<Tab>(TABS_KEY)
            }
            // Throws when TABS_KEY is absent; toList returns a separate copy of the list from the
            // arguments.
            return tabs!!.toList()
        }
    }
}
