/*
 * Shows a maintenance view only while the view model reports a maintenance period. The binding
 * comes from a reflectively found static inflate method kept in a shared cache, and the view model
 * comes from the injected factory. Once the view exists it observes the period live data, and the
 * view is visible exactly when the value is non-null.
 */
package com.miralio.features.tabs.accounts.impl.presentation.maintance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.utils.Binding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.tabs.accounts.impl.databinding.FragmentMaintenanceBinding
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible

internal class MaintenanceFragment : DaggerViewBindingFragment<FragmentMaintenanceBinding>(
    // The binding's inflate method is looked up by reflection once and cached per binding class.
    Binding.inflaters.getOrPut(FragmentMaintenanceBinding::class.java) {
        val method = FragmentMaintenanceBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Passing false as the last argument leaves the inflated view unattached, so the fragment
         * base can return it as its root.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentMaintenanceBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentMaintenanceBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentMaintenanceBinding
) {

    // The factory is read only on first access of viewModel, so viewModel must not be touched
    // before injection has set factory.
    val viewModel by viewModels<MaintenanceViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Start hidden so nothing shows before the first period arrives; visibility then follows
        // whether a maintenance period is set.
        view.gone()
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so a
        // recreated view subscribes again and gets the latest period.
        viewModel.period.observe(viewLifecycleOwner) {
            view.setVisible(it != null)
        }
    }
}
