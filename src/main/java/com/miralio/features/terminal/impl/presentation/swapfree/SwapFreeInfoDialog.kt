/*
 * Hosts a swap-free flow screen inside a dialog and dismisses the dialog when back is pressed.
 * onCreateView builds a full-size container in code, and onViewCreated puts the flow fragment into
 * it as a child. The child is added only when the dialog has no children yet, so a recreated
 * dialog keeps its restored child and gets no second copy. The back callback is installed only
 * once the view has been laid out.
 */
package com.miralio.features.terminal.impl.presentation.swapfree

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment
import fragments.createBackCallback
import app.crypto2.hasNoChildFragments
import javax.inject.Inject
import com.miralio.navigation.api.BackButtonListener
import observers.observeFragmentLifecycle
import observers.observeFragmentLifecycleOnce
import valriro.ValriRoFragmentFactory

internal class SwapFreeInfoDialog : DaggerBaseDialogFragment(), BackButtonListener {
    @Inject
    lateinit var valriRoFragmentFactory: ValriRoFragmentFactory

    init {
        this.observeFragmentLifecycle()
        this.observeFragmentLifecycleOnce()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentContainerView = FragmentContainerView(this.requireContext())
        // The child transaction targets this id, so the container must have it before
        // onViewCreated runs.
        fragmentContainerView.id = CONTAINER_VIEW_ID
        fragmentContainerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return fragmentContainerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.hasNoChildFragments()) {
            // allowStateLoss lets the commit go through even after state has been saved, but then
            // the transaction may be missing after restoration.
            this.childFragmentManager.commit(allowStateLoss = true) {
                val fragment: SwapFreeFlowFragment = valriRoFragmentFactory.createSwapFreeFlowFragment()
                add(CONTAINER_VIEW_ID, fragment, "SWAP_FREE_INFO_FRAGMENT")
                addToBackStack("SWAP_FREE_INFO_FRAGMENT")
            }
        }
        // If the view is already laid out with no layout pending, the callback is installed now;
        // otherwise installation waits for the next layout pass.
        if (view.isLaidOut && view.isLayoutRequested.not()) {
            this.createBackCallback {
                dismiss()
            }
        } else {
            view.doOnNextLayout {
                createBackCallback {
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Generated once per process in the companion object, so every instance of this dialog
         * uses the same container id.
         */
        private val CONTAINER_VIEW_ID = View.generateViewId()
    }
}
