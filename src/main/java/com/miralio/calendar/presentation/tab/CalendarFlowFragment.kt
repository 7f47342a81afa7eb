/*
 * Hosts the calendar tab inside a FragmentContainerView created in code and, on first creation,
 * adds a TabCalendarFragment to it, forwarding the "symbol" and "origin" arguments it received.
 */
package com.miralio.calendar.presentation.tab

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.utils.hasNoChildren

class CalendarFlowFragment : DaggerBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContainerView(
            inflater.context
        ).apply {
            // The id comes from the companion and is generated once per process, so the container
            // keeps the same id across recreation and the child manager can put restored fragments
            // back into it.
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the TabCalendarFragment on its own, so
        // adding only when the container is empty avoids a duplicate.
        if (hasNoChildren()) {
            childFragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                val tabRange = TabCalendarFragment.tabRange
                val symbol = requireArguments().getString("symbol")
                val args = requireArguments()
                // The class-typed getSerializable exists only from API 33; older versions use the
                // untyped call with a safe cast.
                val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("origin", Origin::class.java)
                } else {
                    args.getSerializable("origin") as? Origin
                }
                // A missing or wrongly typed origin throws here, whereas symbol may be null and is
                // passed on as is.
                val origin = serializable!!
                add(containerId, TabCalendarFragment().apply {
                    arguments = bundleOf(
                        "symbol" to symbol,
                        "origin" to origin
                    )
                })
            }
        }
    }

    companion object {
        @JvmField
        val containerId = View.generateViewId()
    }
}
