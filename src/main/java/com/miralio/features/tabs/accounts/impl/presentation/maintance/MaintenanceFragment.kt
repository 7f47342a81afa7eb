package com.miralio.features.tabs.accounts.impl.presentation.maintance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import bindings.BindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.dateformat.DateFormatter
import flows.collectInLifecycle
import javax.inject.Inject
import maintenancebinding.FragmentMaintenanceBinding
import app.period.PeriodsViewModel
import app.base3.MapViewModelFactory
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible

internal class MaintenanceFragment : DaggerViewBindingFragment<FragmentMaintenanceBinding>(
    // The binding's inflate method is looked up by reflection once and cached per binding class.
    createBinding = BindingInflaters.cache.getOrPut(FragmentMaintenanceBinding::class.java) {
        val method = FragmentMaintenanceBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentMaintenanceBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentMaintenanceBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentMaintenanceBinding
) {

    // The view model comes from the injected factory, so it must not be read before injection has
    // run.
    val viewModel by viewModels<PeriodsViewModel> { navigator }

    @Inject
    lateinit var router: DateFormatter

    @Inject
    lateinit var  navigator: MapViewModelFactory

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Start hidden so nothing shows before the first period arrives; visibility then follows
        // isMaintenance only while the fragment is at least STARTED.
        view.gone()
        collectInLifecycle(
            flow = viewModel.periodFlow,
            lifecycleState = Lifecycle.State.STARTED,
            action = {
                view.setVisible(it.isMaintenance)
            }
        )
    }
}
