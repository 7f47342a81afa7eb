/*
 * Shows a horizontal list of indicators, hides the fragment's whole view while that list is empty,
 * and lets the user tap an item for its settings, open analytics, or drag it onto a remove target.
 * startDrag reveals the remove view, hides the dragged item and starts a platform drag whose local
 * state is the item's ViewHolder. The remove view's drag listener reads that holder back. It
 * scales the target as the drag enters or leaves, and on drop asks the view model to remove the
 * holder's position. When the drag ends it hides the target, and if nothing was dropped it
 * animates the item back into place.
 */
package com.miralio.terminal.presentation.trade.indicators

import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.terminal.databinding.FragmentIndicatorsBinding
import com.miralio.terminal.model.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import javax.inject.Inject
import unnamed.BindingInflaterCache
import unnamed.IndicatorDragShadowBuilder
import unnamed.IndicatorsAdapter
import unnamed.IndicatorsViewModel
import unnamed.Router
import unnamed.StringResources
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.hide
import unnamed.show

class IndicatorsFragment : DaggerViewBindingFragment<FragmentIndicatorsBinding>(
    // The binding inflater is looked up by reflection once and cached per binding class
    run {
        val cached = BindingInflaterCache.cache[FragmentIndicatorsBinding::class.java]
        /**
         * A cached entry is reused as is, so the reflective lookup below runs only on the first
         * miss for this binding class.
         */
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> FragmentIndicatorsBinding
        } else {
            // The method "c" is static and takes an inflater, a nullable parent and a primitive
            // boolean; it is invoked with a null receiver and false for the boolean.
            val method = FragmentIndicatorsBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as FragmentIndicatorsBinding
            }
            BindingInflaterCache.cache[FragmentIndicatorsBinding::class.java] = inflate
            inflate
        }
    }
) {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: Router

    // The lambda reads the injected factory only when the view model is first created, so that
    // access must follow injection.
    private val viewModel by viewModels<IndicatorsViewModel> { factory }
    private val adapter = IndicatorsAdapter()

    // These same values are passed to the drag shadow and applied to the item when a drag ends
    // without a drop, so the item animates back from the shadow's pose.
    private val dragScale = 0.7f
    private val dragRotation = -10f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val removeView = binding.removeView

        setupDragListener(removeView)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setDragListener { startDrag(it) }
        adapter.setItemClickListener { showIndicatorSettings(it) }
        adapter.setAnalyticsListener {
            // A null analytics target shows an error toast instead of navigating.
            if (it != null) {
                router.openAnalytics(requireActivity(), it.id)
            } else {
                Toast.makeText(requireContext(), StringResources.trade_dialog_error_no_intraday, Toast.LENGTH_LONG).show()
            }
        }
        binding.recyclerView.adapter = adapter

        viewModel.indicators.observe(viewLifecycleOwner) {
            // An empty list collapses the fragment's root view; a non-empty one makes it visible
            // again.
            requireView().visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it.toList())
        }
    }

    private fun showIndicatorSettings(indicator: Indicator) {
        IndicatorSettingsDialog.launcher.showByName(childFragmentManager, indicator.id)
    }

    // The animation runs on binding.removeView, but the hide at its end applies to the passed
    // view; the only call passes the remove view itself.
    private fun animateRemoveHide(view: View) {
        binding.removeView.animate()
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
            .withEndAction { view.hide() }
            .start()
    }

    private fun setupDragListener(view: View) {
        // Captured by the listener and shared across the events of one drag, and reset when each
        // drag starts.
        var drop = false
        view.setOnDragListener { v, event ->
            val holder = event.localState as? RecyclerView.ViewHolder

            // Events whose local state is not a ViewHolder are ignored but still answered with
            // true.
            if (holder != null) {
                when (event.action) {
                    DragEvent.ACTION_DRAG_ENTERED -> {
                        v.animate().scaleX(1.5f).scaleY(1.5f).setInterpolator(OvershootInterpolator()).start()

                        v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    }

                    DragEvent.ACTION_DRAG_EXITED -> {
                        v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_RELEASE)
                        v.animate().scaleX(1f).scaleY(1f).setInterpolator(OvershootInterpolator()).start()
                    }

                    DragEvent.ACTION_DROP -> {
                        drop = true
                        // The position is read when the drop happens, not when the drag started.
                        viewModel.removeIndicator(holder.absoluteAdapterPosition)
                    }

                    DragEvent.ACTION_DRAG_STARTED -> drop = false

                    DragEvent.ACTION_DRAG_ENDED -> {
                        animateRemoveHide(v)

                        // Without a drop the item hidden in startDrag is shown again and eased
                        // from the shadow's scale and rotation back to normal.
                        if (!drop) {
                            holder.itemView.rotation = dragRotation
                            holder.itemView.scaleX = dragScale
                            holder.itemView.scaleY = dragScale

                            holder.itemView.show()

                            holder.itemView.animate()
                                .setDuration(200L)
                                .scaleX(1f)
                                .scaleY(1f)
                                .rotation(0f)
                                .start()
                        }
                    }
                }
            }
            // Answering true to every event, including drag start, keeps this view receiving the
            // rest of the drag.
            true
        }
    }

    private fun showRemoveView() {
        // The hide animation leaves alpha and scale at zero, so they are reset here before the
        // pop-in animation.
        binding.removeView.alpha = 0f
        binding.removeView.scaleX = 0f
        binding.removeView.scaleY = 0f

        binding.removeView.show()

        binding.removeView.animate()
            .setInterpolator(OvershootInterpolator())
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .start()
    }

    private fun startDrag(holder: RecyclerView.ViewHolder): Boolean {
        showRemoveView()

        // The item stays hidden during the drag and is shown again only when the drag ends without
        // a drop.
        holder.itemView.hide()

        val shadow = IndicatorDragShadowBuilder(holder.itemView, dragRotation, dragScale)

        // Both branches pass no clip data and the holder as local state, which the remove view's
        // listener casts back.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.itemView.startDragAndDrop(null, shadow, holder, View.DRAG_FLAG_OPAQUE)
        } else {
            @Suppress("DEPRECATION")
            holder.itemView.startDrag(null, shadow, holder, View.DRAG_FLAG_OPAQUE)
        }
    }
}
