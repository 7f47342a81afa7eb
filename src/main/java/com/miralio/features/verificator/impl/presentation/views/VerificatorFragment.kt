/*
 * Shows a verification widget owned by the view model inside an empty, full-size FrameLayout.
 * onCreateView builds the container and starts collecting verificationFlow through a
 * FragmentFlowCollector. onViewCreated then attaches the view model's widget to that container.
 */
package com.miralio.features.verificator.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import account.funds.items.ViewContainers
import app.coroutines6.FlowCollectors
import app.ui5.FragmentFlowCollector
import app.base3.MapViewModelFactory
import app.verification3.VerificatorViewModel
import javax.inject.Inject

class VerificatorFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: VerificatorViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // The widget goes in later, in onViewCreated.
        val result = FrameLayout(inflater.context)
        result.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Called from onCreateView, so collection starts again each time the view is recreated.
        // This line also first touches the lazy view model, so injection must already be done.
        FlowCollectors.collectLatestInScope(this, this.viewModel.verificationFlow, FragmentFlowCollector(this, null, 17))
        return result
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The cast holds because onCreateView always returns a FrameLayout.
        ViewContainers.attachViewToContainer(this.viewModel.widget, view as ViewGroup)
    }
}
