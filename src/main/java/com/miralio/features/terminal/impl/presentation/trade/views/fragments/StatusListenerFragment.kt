/*
 * Shows connection status. Each time the view is created, the message view is hidden. Then every
 * value of the view model's connectionUiState is passed to showConnectionState, whose JVM
 * descriptor takes one boolean and returns void. The binding comes from the reflection inflater
 * cached in ViewBindingCache, and the view model comes from the injected factory.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.StatusListenerBinding
import flows.collectFlow
import injection.ViewModelFactory
import models.StatusListenerViewModel
import terminalui.FragmentFunctionReference
import viewbinding.ViewBindingCache
import views.hide
import javax.inject.Inject

internal class StatusListenerFragment : DaggerViewBindingFragment<StatusListenerBinding>(
    // The binding's static "a" inflate method is looked up once and cached per binding class.
    (ViewBindingCache.inflaters[StatusListenerBinding::class.java] as ((LayoutInflater, ViewGroup?) -> StatusListenerBinding)?)
        ?: StatusListenerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as StatusListenerBinding
                }
                ViewBindingCache.inflaters[StatusListenerBinding::class.java] = inflate
                inflate
            },
) {

    // The viewModels factory lambda reads this when viewModel is first accessed, so it must be
    // injected before onViewCreated uses the view model.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<StatusListenerViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val messageView = requireBinding().messageView
        // Hidden before collection starts, so the message stays invisible until
        // showConnectionState handles a value.
        messageView.hide()

        collectFlow(
            this,
            viewModel.connectionUiState,
            FragmentFunctionReference(
                2,
                this,
                StatusListenerFragment::class.java,
                "showConnectionState",
                "showConnectionState(Z)V",
                4,
                3,
            ),
        )
    }
}
