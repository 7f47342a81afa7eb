package com.miralio.features.cymenex.presentation.summary.root.views.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.cymenex.ui.VellaToBinding
import javax.inject.Inject
import lifecycle.collectWhenStarted
import summary.LoadedState
import summary.PnlType
import summary.State
import status.lookup.StatusLookup
import summary.VellaTo
import app.summary.SummaryViewModel
import topbar.linkTopBar
import viewbinding.ViewBindingCache
import app.base3.MapViewModelFactory

// The binding inflater is resolved reflectively once per binding class and then cached.
class VellaToFragment : DaggerViewBindingFragment<VellaToBinding>(
    ViewBindingCache.inflaters[VellaToBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> VellaToBinding }
        ?: VellaToBinding::class.java
            .getMethod("a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .let { method ->
                val inflate: (LayoutInflater, ViewGroup?) -> VellaToBinding =
                    { inflater, parent -> method.invoke(null, inflater, parent, false) as VellaToBinding }
                ViewBindingCache.inflaters[VellaToBinding::class.java] = inflate
                inflate
            }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: SummaryViewModel by viewModels { viewModelFactory }

    // This is lazy so the view model is first read after attachment. When there is no activity, it
    // falls back to this fragment.
    private val holder: StatusLookup by lazy {
        VellaTo.statusLookup(viewModel, activity ?: this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        postponeEnterTransition()
        // Start the postponed transition at once if the view is already laid out with no layout
        // pending. Otherwise wait for the next layout. Without this check the transition could
        // wait on a layout that never comes.
        if (view.isLaidOut && view.isLayoutRequested.not()) startPostponedEnterTransition()
        else view.doOnNextLayout { startPostponedEnterTransition() }

        var isKeyboardVisible = false
        // While the keyboard is visible, the bottom padding drops to zero. Otherwise it matches
        // the system-bar bottom inset. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            binding.root.updatePadding(
                bottom = if (isKeyboardVisible) 0
                else insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )

            insets
        }

        with(binding) {
            toolbar.setNavigationIconClickListener { requireActivity().finish() }

            appBarLayout.linkTopBar(
                topBar = toolbar,
                expandedTitle = expandedToolbar
            )

            errorButton.setOnClickListener { viewModel.closeCymeNex() }
        }

        collectWhenStarted(viewModel.state) { render(it) }
    }

    private fun render(state: State) {
        when (state) {
            is State.Loading -> holder.loading(View.VISIBLE)
            is State.Loaded -> {
                holder.loading(View.GONE)
                render(state.data)
            }
            is State.Failure -> {
                holder.loading(View.GONE)
                // The content is made invisible rather than gone, so it keeps its space while the
                // error view shows.
                binding.container.isInvisible = true
                binding.errorWrapper.isVisible = true
            }
        }
    }

    private fun render(state: LoadedState) {
        // The tint follows the PnL sign: neutral uses the primary text colour, positive uses green
        // and negative uses red.
        val iconTint = when (state.pnlType) {
            PnlType.NEUTRAL -> com.miralio.android.pa.R.color.pal_text_primary
            PnlType.POSITIVE -> com.miralio.android.pa.R.color.pal_service_green_main
            PnlType.NEGATIVE -> com.miralio.android.pa.R.color.pal_service_red_main
        }.let { ContextCompat.getColor(requireContext(), it) }

        with(binding) {
            // A loaded state always hides the error view and shows the content again. This lets a
            // reload after a failure recover the screen.
            errorWrapper.isGone = true
            container.isVisible = true

            equity.text = state.equity
            equityMovement.iconTint = ColorStateList.valueOf(iconTint)
            pnl.text = state.pnl
            margin.text = state.margin
            freeMargin.text = state.freeMargin
            closeoutLevel.text = state.levelMessage
            closeoutLevelPercent.text = state.closeoutLevelPercent
            marginLevel.text = state.marginLevel
            // One flag drives both the progress highlight and the selected state of the
            // margin-level text.
            marginProgress.hot = state.isMarginLevelError
            marginLevel.isSelected = state.isMarginLevelError
        }
    }
}
