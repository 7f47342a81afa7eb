package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.features.terminal.impl.databinding.DialogOrderInfoBinding as OrderInfoBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.core.utils.Binding as BindingInflaterCache
import com.miralio.core.widget.recycler.ListDelegationAdapter
import app.insets3.PaddingInsetsListener as InsetsListener
import javax.inject.Inject
import androidx.core.view.ViewCompat as ViewInsetsCompat
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.OrderInfoViewModel

internal class OrderInfoFragment : DaggerViewBindingBottomSheetFragment<OrderInfoBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(OrderInfoBinding::class.java) {
        val inflateMethod = OrderInfoBinding::class.java.getMethod(
            "inflate",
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
    lateinit var viewModelFactory: ViewModelFactory

    // One adapter is created lazily per fragment instance and reused if the view is recreated.
    private val adapterLazy = lazy { ListDelegationAdapter(OrderInfoDelegate()) }

    private val model by viewModels<OrderInfoViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        val container: ViewGroup = requireDialog().findViewById(R.id.container)
        // The insets listener is installed only on Android Q and above, matching the edge-to-edge
        // setup.
        if (isAndroidQOrHigher()) {
            ViewInsetsCompat.setOnApplyWindowInsetsListener(container, InsetsListener())
        }
        requireBinding().listView.adapter = adapterLazy.value
        // With no item animator, each submitted item list replaces rows without change
        // animations.
        requireBinding().listView.itemAnimator = null

        // Each items emission submits the whole list to the adapter.
        model.itemsFlow.launchAndCollectIn(viewLifecycleOwner) { adapterLazy.value.setItems(it) }

        // A DialogBehavior host lays the sheet out its own way.
        lookupParent<DialogBehavior>()?.applyToFragment(this@OrderInfoFragment)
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
