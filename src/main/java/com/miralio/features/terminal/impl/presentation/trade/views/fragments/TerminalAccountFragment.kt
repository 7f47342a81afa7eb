/*
 * Shows the account block of the terminal. onViewCreated makes the whole account container
 * clickable and subscribes to five view model streams. accountState is collected only while the
 * lifecycle is at least STARTED. accountInfo passes through a MappedFlow before its collector.
 * accountType and displayToken are plain collections, and refreshEvents is collected with
 * collectLatest, so a newer event cancels unfinished handling of the previous one. The binding and
 * view model are obtained the same way as in the other terminal fragments.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import accounttypes.AccountTypesInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import clicks.FragmentClickListener
import collectors.FragmentCollector
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.TerminalAccountBinding
import flows.collectFlow
import flows.collectLatestFlow
import flows.collectWithState
import injection.ViewModelFactory
import models.TerminalAccountViewModel
import platform.AccountPlatformCallback
import terminalui.MappedFlow
import terminalui.TerminalAccountCollector
import viewbinding.ViewBindingCache
import javax.inject.Inject

internal class TerminalAccountFragment : DaggerViewBindingFragment<TerminalAccountBinding>(
    // The binding's static "a" inflate method is looked up once and cached per binding class.
    (ViewBindingCache.inflaters[TerminalAccountBinding::class.java] as ((LayoutInflater, ViewGroup?) -> TerminalAccountBinding)?)
        ?: TerminalAccountBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as TerminalAccountBinding
                }
                ViewBindingCache.inflaters[TerminalAccountBinding::class.java] = inflate
                inflate
            },
) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var accountTypesInflater: AccountTypesInflater

    @Inject
    internal lateinit var accountPlatformCallback: AccountPlatformCallback

    // The view model is created lazily through viewModelFactory, so injection must precede
    // onViewCreated.
    private val viewModel by viewModels<TerminalAccountViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().accountContainer.setOnClickListener(FragmentClickListener(24, this))

        // With STARTED, updates stop while the fragment is stopped and resume when it starts
        // again, so a backgrounded screen does not redraw account state.
        collectWithState(this, viewModel.accountState, Lifecycle.State.STARTED, TerminalAccountCollector(this, null, 0))

        val accountInfo = viewModel.accountInfo
        collectFlow(this, MappedFlow(accountInfo, 0), TerminalAccountCollector(this, null, 1))

        collectFlow(this, viewModel.accountType, FragmentCollector(this, null, 10))
        collectFlow(this, viewModel.displayToken, TerminalAccountCollector(this, null, 2))
        // If a refresh event is still being handled when another arrives, the earlier handling is
        // cancelled and only the latest one finishes.
        collectLatestFlow(this, viewModel.refreshEvents, TerminalAccountCollector(this, null, 3))
    }
}
