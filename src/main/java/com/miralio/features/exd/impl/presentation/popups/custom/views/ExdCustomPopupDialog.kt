/*
 * Shows a Compose popup inside a plain fragment and closes the hosting activity when the view
 * model emits a CloseEvent. The view model is built from the injected tracker factory, and its
 * events are handed to collectWhenStarted once the view exists.
 */
package com.miralio.features.exd.impl.presentation.popups.custom.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import custompopup.CustomPopupViewModel
import flowcollect.collectWhenStarted
import app.base3.MapViewModelFactory

public class ExdCustomPopupDialog() : DaggerBaseFragment() {
    public lateinit var tracker: MapViewModelFactory

    /**
     * Built lazily on first read with tracker as the factory, so tracker must be set before then.
     */
    private val viewModel: CustomPopupViewModel by viewModels { tracker }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(true) {
            PopupRegistry(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectWhenStarted(viewModel.events) { event ->
            when (event) {
                is CloseEvent -> requireActivity().finish()
            }
        }
    }
}
