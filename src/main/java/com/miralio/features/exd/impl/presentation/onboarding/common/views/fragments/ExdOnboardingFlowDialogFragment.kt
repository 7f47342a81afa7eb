/*
 * Hosts an onboarding flow in a dialog whose only content is a full-size FragmentContainerView
 * with id FlowContainer.viewId, which serves as the flow's container. Style and behaviour are
 * applied in init, so they are set before any lifecycle callback. onCreate attaches two lifecycle
 * observers. onViewCreated sends back presses to router.exit(), starts the view model when
 * canUserLeave() holds, and dismisses the dialog on any event from viewModel.events.
 */
package com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments

import dialogs.DialogNavigator

import dialogsetup.setupDialogBehavior
import dialogsetup.setupDialogStyle

import flowcollect.collectOnLifecycle

import flowhost.OnboardingFlowHost

import flowobserver.OnboardingFlowObserver

import fragmentext.canUserLeave
import fragmentext.doOnBackPressed

import fragmentobserver.FragmentLifecycleObserver

import onboarding.OnboardingFlowViewModel

import routing.FlowContainer
import routing.RouterProvider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.miralio.core.presentation.di.DaggerBaseDialogFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class ExdOnboardingFlowDialogFragment :
    DaggerBaseDialogFragment(),
    OnboardingFlowHost {
    @Inject internal lateinit var routerProvider: RouterProvider
    @Inject internal lateinit var dialogNavigator: DialogNavigator

    /**
     * Lazy, so requireArguments() runs only on first access, after arguments have been set.
     */
    private val flowArguments by lazy { requireArguments() }
    private val hostFragmentManager by lazy { parentFragmentManager }

    /**
     * viewModels scopes the view model to this dialog, so it outlives a view re-creation along
     * with the fragment.
     */
    internal val viewModel: OnboardingFlowViewModel by viewModels { defaultViewModelProviderFactory }
    /**
     * Built lazily with this fragment when onCreate first registers it.
     */
    private val lifecycleObserver by lazy { OnboardingFlowObserver(this) }

    init {
        setupDialogStyle()
        setupDialogBehavior()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(lifecycleObserver)
        lifecycle.addObserver(FragmentLifecycleObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContainerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The fixed id lets the fragment manager put restored child fragments back into this
            // container after re-creation.
            id = FlowContainer.viewId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val router = routerProvider.router()
        doOnBackPressed { router.exit() }

        // start runs on the view model's scope with its io dispatcher and error handler, so it is
        // not cancelled when the view is destroyed.
        if (canUserLeave()) {
            val viewModel = viewModel
            val scope = viewModel.viewModelScope
            val dispatcher = viewModel.dispatchers.io()
            val errorHandler = viewModel.errorHandler()
            scope.launch(errorHandler + dispatcher) {
                viewModel.start()
            }
        }

        // Every event dismisses the dialog; its payload is ignored.
        collectOnLifecycle(viewModel.events) { dismiss() }
    }
}
