package com.miralio.features.terminal.impl.presentation.order.create.views

import app.adapter2.DelegatesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding5.OrderInfoBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.flow13.CoroutineDispatchers
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import app.base3.MapViewModelFactory
import flows.collectInScope
import inflation.BindingInflaterCache
import insets.InsetsListener
import javax.inject.Inject
import lifecycles.doOnDestroy
import routing.OrderInfoRouter
import sheets.isDraggable
import app.compat.ViewInsetsCompat
import viewmodels.OrderInfoViewModel
import views.gone

internal class OrderInfoFragment : DaggerViewBindingBottomSheetFragment<OrderInfoBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(OrderInfoBinding::class.java) {
        val inflateMethod = OrderInfoBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> OrderInfoBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as OrderInfoBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> OrderInfoBinding
) {

    @Inject
    lateinit var factory: MapViewModelFactory

    @Inject
    lateinit var analytics: CoroutineDispatchers

    @Inject
    lateinit var router: OrderInfoRouter

    // One adapter is created lazily per fragment instance and reused if the view is recreated.
    private val adapterLazy = lazy { DelegatesAdapter() }

    private val model by viewModels<OrderInfoViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        val container: ViewGroup = requireDialog().findViewById(R.id.container)
        // The insets listener is installed only on Android Q and above, matching the edge-to-edge
        // setup.
        if (isAndroidQOrHigher()) {
            ViewInsetsCompat.setOnApplyWindowInsetsListener(container, InsetsListener())
        }
        // The router keeps this fragment until the fragment itself is destroyed, which is not tied
        // to view destruction. It is reassigned on each view creation.
        router.fragment = this
        lifecycle.doOnDestroy { router.fragment = null }
        requireBinding().listView.adapter = adapterLazy.value
        // With no item animator, each submitted quote list replaces rows without change
        // animations.
        requireBinding().listView.itemAnimator = null

        // Each quotes emission submits the whole list to the adapter.
        collectInScope(model.quotes) { adapterLazy.value.submit(it) }

        // If a DialogBehavior takes the sheet, the navigation icon dismisses and the handle is
        // hidden; otherwise the icon is hidden.
        if (lookupParent<DialogBehavior>()?.setOnViewCreated(this@OrderInfoFragment) == true) {
            requireBinding().toolbarView.setNavigationIconClickListener { dismiss() }
            requireBinding().handleView.gone()
        } else {
            requireBinding().toolbarView.isNavigationIconShown = false
        }

        isDraggable = true
    }
}

// Walks up the parent fragments and then the activity looking for a T
private inline fun <reified T> Fragment.lookupParent(): T? {
    // The search starts at this fragment, so one that is itself a T returns itself; with no match,
    // or no activity, the result is null.
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is T) return parent
        parent = parent.parentFragment
    }
    return activity as? T
}
