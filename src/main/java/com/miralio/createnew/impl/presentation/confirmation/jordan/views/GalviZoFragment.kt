/*
 * Hosts GalviZoScreen in a Compose view and passes it the injected view-model factory. It also
 * holds back the fragment's enter transition until the view has been laid out.
 */
package com.miralio.createnew.impl.presentation.confirmation.jordan.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

class GalviZoFragment: DaggerBaseFragment() {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @SuppressLint("UnrememberedMutableState")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(true) {
            GalviZoScreen(
                viewModelFactory = viewModelFactory
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Postponing here and resuming from the layout listener keeps the transition from starting
        // before the Compose content has a size. The listener is never removed, so each later
        // layout change calls startPostponedEnterTransition again.
        postponeEnterTransition()
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            startPostponedEnterTransition()
        }
    }
}
