/*
 * Lists chart layers in a horizontal RecyclerView and forwards clicks and drag-to-remove gestures
 * to a ValtaRoViewModel owned by the parent fragment. The view model's layerState is mapped to its
 * layer list and submitted to the adapter for the life of the view. When the adapter reports a
 * drag, the remove area animates in, the item is hidden, and a system drag starts with the item's
 * ViewHolder as local state. The remove area's drag listener tracks whether the drag is over it.
 * When the drag ends, the listener hides the remove area, shows the item again, and reports a drop
 * to the view model only if the drag ended over the remove area.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.views

import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.UiHelpers
import app.ui.binding5.FragmentIndicatorsBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.database.RotatedDragShadowBuilder
import flowext.collectOnViewLifecycle
import inflaters.ViewBindingInflaters
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import app.terminal.ui.ValtaRoAdapter
import app.valtaro.ValtaRoViewModel
import threading.ThreadPool
import viewext.setGone
import viewext.setInvisible
import viewext.setVisible
import viewmodel.MapContainer

class LayersFragment :
    DaggerViewBindingFragment<FragmentIndicatorsBinding>(
        // The binding's inflate method is resolved reflectively once per binding class and cached.
        ViewBindingInflaters.cache.getOrPut(FragmentIndicatorsBinding::class.java) {
            val method = FragmentIndicatorsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentIndicatorsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as FragmentIndicatorsBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> FragmentIndicatorsBinding
    ) {
    @Inject
    lateinit var screenTracker: MapContainer

    @Inject
    lateinit var tradingAnalyticsFormatter: UiHelpers

    @Inject
    lateinit var threadPool: ThreadPool

    // Because the owner is the parent fragment, this list shares its view model with the parent
    // and any other child that scopes to it in the same way.
    private val viewModel by viewModels<ValtaRoViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { screenTracker },
    )

    // Both values are passed unchanged to RotatedDragShadowBuilder for every drag this fragment
    // starts.
    private val dragScale = 0.7f
    private val dragOffset = -10f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val removeView: View = binding.removeView
        // Tracks whether the dragged layer is currently over the remove area.
        var isOverRemoveView = false
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view
        // subscribed for the whole drag, so it still receives ACTION_DRAG_ENDED.
        removeView.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_ENTERED -> isOverRemoveView = true
                DragEvent.ACTION_DRAG_EXITED -> isOverRemoveView = false
                // ENDED arrives whether or not the drop landed here, so cleanup runs
                // unconditionally. The flag is reset so that the next drag starts outside the
                // remove area.
                DragEvent.ACTION_DRAG_ENDED -> {
                    binding.removeView.setGone()
                    (event.localState as? RecyclerView.ViewHolder)?.itemView?.setVisible()
                    // localState is the ViewHolder passed to startDragAndDrop below, and it is
                    // forwarded uncast.
                    if (isOverRemoveView) viewModel.onLayerDropped(event.localState)
                    isOverRemoveView = false
                }
            }
            true
        }

        // The list runs left to right (reverseLayout is false).
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = ValtaRoAdapter(threadPool, viewLifecycleOwner, tradingAnalyticsFormatter)
        // The remove area starts fully transparent at scale 0 and then animates to 1 with an
        // overshoot. The dragged item is made invisible rather than gone, so it keeps its slot in
        // the list during the drag.
        adapter.onDragCallback = {
            binding.removeView.apply {
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
            }
            binding.removeView.setVisible()
            binding.removeView.animate()
                .setInterpolator(OvershootInterpolator())
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .start()
            it.itemView.setInvisible()
            val itemView = it.itemView
            val shadowBuilder = RotatedDragShadowBuilder(itemView, dragOffset, dragScale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.startDragAndDrop(null, shadowBuilder, it, View.DRAG_FLAG_OPAQUE)
            } else {
                @Suppress("DEPRECATION")
                itemView.startDrag(null, shadowBuilder, it, View.DRAG_FLAG_OPAQUE)
            }
        }
        // The four click callbacks pass the adapter's layer to the view model unchanged.
        adapter.onItemClickCallback = { layer -> viewModel.onLayerClick(layer) }
        adapter.onVisibilityClickCallback = { layer -> viewModel.onLayerVisibilityClick(layer) }
        adapter.onSettingsClickCallback = { layer -> viewModel.onLayerSettingsClick(layer) }
        adapter.onRemoveClickCallback = { layer -> viewModel.onLayerRemoveClick(layer) }
        binding.recyclerView.adapter = adapter

        // Only the layers field of each state reaches the adapter. Collection follows the view
        // lifecycle, so it stops when the view is destroyed.
        collectOnViewLifecycle(viewModel.layerState.map { state -> state.layers }) { layers ->
            adapter.submitList(layers)
        }
    }
}
