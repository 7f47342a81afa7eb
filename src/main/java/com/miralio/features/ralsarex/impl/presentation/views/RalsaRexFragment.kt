/*
 * Hosts one child screen in a full-size container view and shows each event from the view model
 * through the messages overlay. Dependencies are injected in onAttach from the ralsaRexComponent
 * of the profile component holder. The injected fields, the view model factory and androidInjector
 * are therefore only usable after attach. Once the view exists, the child from
 * navigator.authenticatedScreen() is added only when the container holds none, and event
 * collection starts.
 */
package com.miralio.features.ralsarex.impl.presentation.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import com.miralio.android.pa.presentation.base.BaseFragment
import app.module.config.ProfileComponentWrapper
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import app.lifecycle5.ProgramDelegate
import app.coroutines6.collectLatestInScope
import fragments.addChildFragmentIfAbsent
import injection.PrivateAreaInjector
import com.miralio.core.presentation.messages.MessagesOverlay
import app.flow23.ExdProgramViewModel
import ralsarex.theme.RalsaRexTheme
import app.base3.MapViewModelFactory
import javax.inject.Inject

class RalsaRexFragment : BaseFragment(), HasAndroidInjector {

    @Inject
    internal lateinit var navigator: RalsaRexTheme

    @Inject
    internal lateinit var injectorFactory: MapViewModelFactory

    @Inject
    internal lateinit var messagesOverlay: MessagesOverlay

    @Inject
    internal lateinit var ralsaRexInjector: PrivateAreaInjector

    private val viewModel: ExdProgramViewModel by viewModels { injectorFactory }

    private val profileComponentWrapper by lazy { ProfileComponentWrapper(requireContext()) }

    override fun androidInjector(): AndroidInjector<Any> = ralsaRexInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish before the first viewModel access in onViewCreated, because the
        // viewModels delegate reads injectorFactory lazily. The wrapper itself is created here on
        // first use, when requireContext() already succeeds.
        profileComponentWrapper.profileComponentHolder.get().ralsaRexComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each created instance overwrites the shared companion reference, so it refers to the
        // most recently created fragment.
        weakFragmentRef = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(inflater.context).apply {
        // The id comes from the companion, so every instance and every recreated view use the same
        // id, and restored children find their container again.
        id = fragmentContainerId
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adding only when absent keeps a child restored after recreation from being replaced or
        // added twice.
        addChildFragmentIfAbsent(fragmentContainerId, null) {
            navigator.authenticatedScreen()
        }

        // This is also the first viewModel access, which builds the view model through
        // injectorFactory.
        collectLatestInScope(viewModel.events, messagesOverlay::show)
    }

    companion object {

        // Holds the current fragment weakly.
        private var weakFragmentRef: RalsaRexFragment? by ProgramDelegate()

        /**
         * Generated once per process when the companion is initialised.
         */
        private val fragmentContainerId = View.generateViewId()
    }
}
