/*
 * Shows the profile tab as a Compose view driven by TabProfileViewModel and asks that view model
 * to refresh whenever the fragment is shown again after being hidden.
 */
package com.miralio.features.tabs.profile.impl.resentation.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base3.MapViewModelFactory
import app.compose2.createComposeView
import com.miralio.features.tabs.profile.impl.resentation.main.viewmodel.TabProfileViewModel
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject

class TabProfileFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Created lazily on first read, which happens in onCreateView, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel: TabProfileViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(true) {
        ProfileContent(viewModel)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes only on the hidden-to-shown change; hiding does nothing.
        if (!isHidden) {
            viewModel.refresh()
        }
    }
}
