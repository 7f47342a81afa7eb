/*
 * Shows a summary screen that switches between a loading skeleton, its content and an error layout
 * according to the view model's status. The inflater handed to the base class comes from a shared
 * cache keyed by binding class and is filled on first use. On view creation the fragment postpones
 * its enter transition until layout and pads the root for system bars. It then wires the toolbar,
 * the collapsing bar and the retry button, and passes each status to render. The skeleton holder
 * is built lazily for each view and replaced in onDestroyView, so it always wraps the current
 * view's content.
 */
package com.miralio.features.cymenex.presentation.summary.root.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory as MapViewModelFactory
import com.miralio.core.presentation.state.ViewStatus as State
import com.miralio.core.utils.Binding as ViewBindingCache
import com.miralio.core.utils.setupCollapsingToolbar as linkTopBar
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.cymenex.impl.databinding.FragmentVellaToBinding as VellaToBinding
import com.miralio.features.cymenex.presentation.summary.root.viewmodels.VellaToViewModel as SummaryViewModel
import javax.inject.Inject

// The binding inflater is resolved reflectively once per binding class and then cached.
class VellaToFragment : DaggerViewBindingFragment<VellaToBinding>(
    ViewBindingCache.inflaters[VellaToBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> VellaToBinding }
        ?: VellaToBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .let { method ->
                val inflate: (LayoutInflater, ViewGroup?) -> VellaToBinding =
                    { inflater, parent -> method.invoke(null, inflater, parent, false) as VellaToBinding }
                // Later instances of this fragment reuse this wrapper instead of looking up
                // inflate again; passing false to inflate leaves the inflated root unattached to
                // the parent.
                ViewBindingCache.inflaters[VellaToBinding::class.java] = inflate
                inflate
            }
) {

    @Inject
    lateinit var factory: MapViewModelFactory

    // The factory must already be injected when the view model is first read, which happens in
    // onViewCreated through the retry button and the status collection.
    private val viewModel: SummaryViewModel by viewModels { factory }

    // This is lazy so the skeleton is first built over the content once the view exists, and
    // built anew over each new view's content after the old view is destroyed.
    private var holderLazy = newHolderLazy()
    private val holder: SkeletonScreen get() = holderLazy.value

    private fun newHolderLazy() = lazy {
        // Reading binding.content means the holder may be first used only while a view exists,
        // which holds for render because it is driven from onViewCreated.
        Skeleton.bind(binding.content)
            .colorAttr(com.miralio.android.pa.R.attr.color_other_skeleton)
            .load(com.miralio.android.pa.R.layout.layout_default_item_skeleton)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        postponeEnterTransition()
        // A view already laid out with no pending request starts the transition at once; otherwise
        // it waits one layout pass so the transition runs on measured views.
        if (view.isLaidOut && view.isLayoutRequested.not()) startPostponedEnterTransition()
        else view.doOnNextLayout { startPostponedEnterTransition() }

        // This local is captured by the listener and recomputed on every inset dispatch.
        var isKeyboardVisible = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            // With the keyboard up the bottom padding is 0; with it hidden and a 48 px navigation
            // bar the padding becomes 48.
            binding.root.updatePadding(
                bottom = if (isKeyboardVisible) 0
                else insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        with(binding) {
            // The navigation icon finishes the whole activity rather than popping this fragment.
            toolbar.setNavigationIconClickListener { requireActivity().finish() }

            appBarLayout.linkTopBar(
                topBarView = toolbar,
                expandedView = expandedToolbar
            )

            // Retry asks the view model to refresh, and the new status reaches render through the
            // same collection.
            errorButton.setOnClickListener { viewModel.refresh() }
        }

        // The status is LiveData, converted with asFlow so it can be collected here.
        launchAndCollectInStarted(viewModel.status.asFlow()) { render(it) }
    }

    private fun render(state: State) {
        // Loading shows only the skeleton, loaded data only the content and a failure only the
        // error layout.
        if (state is State.Loading) holder.show() else holder.hide()
        // A status that is none of Loading, Idle or Error hides the skeleton, the content and the
        // error layout alike.
        binding.content.isVisible = state is State.Idle
        binding.errorLayout.isVisible = state is State.Error
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super, and the old Lazy is dropped unread, so the next view's first
        // render builds a fresh skeleton over the new content.
        holderLazy = newHolderLazy()
    }
}
