package com.miralio.tabscontainer.features.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import app.ui.tabs.Tab
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.tabscontainer.features.api.TabsContainerController
import javax.inject.Inject

/**
 * Keeps one FragmentTab per tab attached and shows the one at the index the controller sends.
 * The tabs live in the arguments, as the framework re-creates fragments through the no-arg
 * constructor.
 */
internal class TabsContainerFragment() : DaggerBaseFragment() {

    constructor(tabs: List<Tab>) : this() {
        arguments = bundleOf(TABS_KEY to ArrayList(tabs))
    }

    @Inject
    lateinit var tabsContainerController: TabsContainerController

    private val tabs: List<Tab> by lazy {
        requireNotNull(requireArguments().getParcelableArrayList<Tab>(TABS_KEY)).toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireActivity()).apply {
        id = CONTAINER_VIEW_ID
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored children come back with the child manager; only a fresh view adds the tabs.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.commitNow {
                tabs.forEach { tab ->
                    val fragment = FragmentTab.newInstance(tab)
                    add(CONTAINER_VIEW_ID, fragment, tab.tag)
                    hide(fragment)
                }
            }
        }
        // Shows the tab at the selected index and hides the rest.
        tabsContainerController.shownTabIndex.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { index ->
            val selectedTag = tabs.getOrNull(index)?.tag
            childFragmentManager.commit {
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment.tag == selectedTag) show(fragment) else hide(fragment)
                }
            }
        }
    }

    companion object {
        private const val TABS_KEY = "TABS_KEY"

        /**
         * Generated once per process and shared by all instances.
         */
        private val CONTAINER_VIEW_ID = View.generateViewId()
    }
}
