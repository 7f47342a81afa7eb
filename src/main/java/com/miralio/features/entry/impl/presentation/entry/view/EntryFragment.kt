/*
 * Shows a Compose screen backed by an EntryViewModel that is scoped to this fragment and built by
 * the injected factory.
 */
package com.miralio.features.entry.impl.presentation.entry.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import app.compose2.ComposeViews
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.credentials3.CredentialRepository
import app.lambdas2.LambdaAdapter
import app.entry2.EntryViewModel
import javax.inject.Inject
import app.base3.MapViewModelFactory

class EntryFragment : DaggerBaseFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var analyticsTracker: CredentialRepository

    /**
     * Created lazily on first access, which must come after injection because the factory producer
     * reads the lateinit field.
     */
    val viewModel by viewModels<EntryViewModel>(
        factoryProducer = { viewModelFactory },
        ownerProducer = { this }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned ComposeView renders the composable lambda built around this fragment.
        return ComposeViews.createComposeView(
            this,
            true,
            ComposableLambdaImpl(795220905, true, LambdaAdapter(14, this))
        )
    }
}
