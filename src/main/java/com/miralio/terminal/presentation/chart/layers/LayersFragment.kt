/*
 * Shows the chart's indicators as a horizontal list and lets the user delete one by long-pressing
 * it and dragging it onto a remove area. A long press hides the item, pops the remove view in, and
 * starts a platform drag that carries the ViewHolder as local state. The remove view's drag
 * listener then removes the indicator through the view model on drop, or brings the item back with
 * an animation when the drag ends elsewhere. Taps open indicator settings, trading analytics or
 * HMR details, and the view model's data drives both the list and this fragment's visibility.
 */
package com.miralio.terminal.presentation.chart.layers

import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.terminal.impl.R
import com.miralio.features.signals.api.TradingAnalyticsFormatter
import com.miralio.features.terminal.impl.databinding.FragmentIndicatorsBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.viewmodels.LayersViewModel
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.adapters.LayersAdapter
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.utils.ShadowBuilder
import javax.inject.Inject

class LayersFragment : DaggerViewBindingFragment<FragmentIndicatorsBinding>(FragmentIndicatorsBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var tradingAnalyticsFormatter: TradingAnalyticsFormatter

    private val viewModel: LayersViewModel by viewModels { factory }

    /**
     * Created in onViewCreated for each new view, so it holds the current viewLifecycleOwner.
     */
    private lateinit var adapter: LayersAdapter

    /**
     * Shared by the drag shadow and the restore animation, so a returned item starts at the
     * shadow's look before easing back.
     */
    private val dragScale = 0.7f
    private val dragRotation = -10f

    private fun hideView(view: View) {
        view.invisible()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
    private fun setupDragListener(view: View) {
        // Set when the item was dropped onto the remove area
        var dropped = false
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
        // later events of the drag, such as ACTION_DROP and ACTION_DRAG_ENDED.
        view.setOnDragListener { v, event ->
            val holder = event.localState as? RecyclerView.ViewHolder

            if (holder != null) {
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED ->
                        dropped = false
                    DragEvent.ACTION_DROP -> {
                        dropped = true
                        // The position is read at drop time, and the list update comes back
                        // through the data observer, so the item is not restored here.
                        viewModel.removeIndicator(holder.absoluteAdapterPosition)
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        // ACTION_DRAG_ENDED arrives whether or not a drop happened, so the remove
                        // area is hidden in both cases.
                        animateRemoveViewOut(v)

                        // startItemDrag left the item invisible; if it was not dropped, it
                        // reappears at 0.7 scale and -10 degrees, then animates to 1 and 0 over
                        // 200 ms.
                        if (!dropped) {
                            holder.itemView.rotation = dragRotation
                            holder.itemView.scaleX = dragScale
                            holder.itemView.scaleY = dragScale
                            holder.itemView.visible()

                            holder.itemView.animate()
                                .setDuration(200)
                                .scaleX(1f)
                                .scaleY(1f)
                                .rotation(0f)
                                .start()
                        }
                    }
                    // Growing the remove view to 1.5x with a tap haptic signals the item is over
                    // it; exiting reverses both.
                    DragEvent.ACTION_DRAG_ENTERED -> {
                        v.animate()
                            .scaleX(1.5f)
                            .scaleY(1.5f)
                            .setInterpolator(OvershootInterpolator())
                            .start()
                        v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {
                        v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_RELEASE)
                        v.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setInterpolator(OvershootInterpolator())
                            .start()
                    }
                }
            }
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = LayersAdapter(viewLifecycleOwner, tradingAnalyticsFormatter)

        binding.run {
            setupDragListener(removeView)
            listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            listView.adapter = adapter.apply {
                onLongClick = {
                    startItemDrag(it)
                }
                onClick = {
                    openIndicatorSettings(it)
                }
                // A null analytics value shows an error toast instead of opening the analytics
                // screen.
                onTcInfoClick = { analytics ->
                    if (analytics != null) {
                        router.toTradingAnalytics(requireActivity(), analytics.id)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.trade_dialog_error_no_intraday,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                onHmrClick = {
                    showHmrDetails(it)
                }
            }

            // The whole fragment view is set to GONE while the list is empty, and the adapter is
            // given a new list copy on each emission.
            viewModel.data.observe(viewLifecycleOwner) { data ->
                requireView().visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(data.toList())
            }
        }
    }

    private fun openIndicatorSettings(indicator: Indicator) {
        IndicatorSettingsDialog.edit(childFragmentManager, indicator.id)
    }

    /**
     * The end action hides v, which in the only caller is the same remove view being animated.
     */
    private fun animateRemoveViewOut(v: View) {
        binding.removeView.animate()
            .alpha(0.0f)
            .scaleX(0.0f)
            .scaleY(0.0f)
            .withEndAction {
                hideView(v)
            }
            .start()
    }

    private fun showHmrDetails(state: HMRState) {
        val context = requireContext()
        router.showHmrDetails(context, state)
    }

    private fun showRemoveView() {
        // Alpha and scale are reset to zero first so the pop-in always starts from nothing, even
        // if a previous hide animation did not finish.
        binding.removeView.alpha = 0.0f
        binding.removeView.scaleX = 0.0f
        binding.removeView.scaleY = 0.0f
        binding.removeView.visible()
        binding.removeView.animate()
            .setInterpolator(OvershootInterpolator())
            .alpha(1.0f)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .start()
    }

    /**
     * The returned Boolean is the platform's drag start result, which the long-click callback
     * hands back.
     */
    private fun startItemDrag(viewHolder: RecyclerView.ViewHolder): Boolean {
        showRemoveView()

        // Hiding the item leaves only the drag shadow visibly moving.
        viewHolder.itemView.invisible()

        val shadow = ShadowBuilder(viewHolder.itemView, dragRotation, dragScale)
        // API 24 and above use startDragAndDrop; older versions use startDrag with the same
        // arguments, with no clip data and the holder as local state.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.itemView.startDragAndDrop(
                null,
                shadow,
                viewHolder,
                View.DRAG_FLAG_OPAQUE,
            )
        } else {
            viewHolder.itemView.startDrag(
                null,
                shadow,
                viewHolder,
                View.DRAG_FLAG_OPAQUE,
            )
        }
    }
}
