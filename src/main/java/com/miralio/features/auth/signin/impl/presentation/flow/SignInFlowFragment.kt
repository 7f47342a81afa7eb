/*
 * Hosts the sign-in flow in a full-screen FragmentContainerView whose id comes from the companion
 * object. On attach it asks the injected RouterProvider for a router holder and adds it as a
 * lifecycle observer, so the holder follows this fragment's lifecycle. onCreateView builds the
 * container and touches the view model so it exists before onViewCreated uses it. A first screen
 * is requested only when there is no saved state.
 */
package com.miralio.features.auth.signin.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.auth.signin.impl.presentation.routers.RouterProvider
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter
import com.miralio.features.auth.signin.impl.presentation.flow.viewmodel.SignInFlowViewModel
import javax.inject.Inject

internal class SignInFlowFragment : DaggerBaseFragment(), BackButtonListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory is read only then and must be injected
     * by that point.
     */
    private val signInViewModel: SignInFlowViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var router: SignInRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the base class's own attach work comes first; each attach
        // creates and registers a new holder.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireActivity()).apply {
        // Every instance uses the same id, because containerId is generated once per process when
        // the companion object is first used.
        id = containerId
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Creates the view model together with the view
        signInViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow starts on the email sign-in screen; a recreated flow gets it back from the fragment manager.
        if (savedInstanceState == null) signInViewModel.openScreen()
    }

    companion object {
        @JvmField
        val containerId: Int = View.generateViewId()

        fun newInstance() = SignInFlowFragment()
    }
}
