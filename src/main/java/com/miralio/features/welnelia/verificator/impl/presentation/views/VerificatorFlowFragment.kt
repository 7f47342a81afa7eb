package com.miralio.features.welnelia.verificator.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import dagger.android.support.DaggerDialogFragment
import dialogs.observePurchasePhantomRestoreSource
import extensions.onDestroy
import app.crypto2.hasNoChildFragments
import javax.inject.Inject
import app.navigation10.NavigationHolder
import navigation.NavigatorLifecycleObserver

class VerificatorFlowFragment : DaggerDialogFragment() {

    @Inject
    lateinit var router: NavigationHolder

    @Inject
    lateinit var routerHolder: NavigatorLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observePurchasePhantomRestoreSource()
        // Clears the router's current reference when this fragment is destroyed, so the holder
        // does not outlive it.
        lifecycle.onDestroy { router.current = null }
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentContainerView(inflater.context).apply {
            id = containerViewId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root is set only on first creation. After a restore, the fragment manager brings
        // back the children, and a second root would duplicate them.
        if (hasNoChildFragments()) {
            router.navigator.setRootScreen("VERIFICATOR") { VerificatorFragment() }
        }
    }

    private companion object {
        /**
         * The id is generated once per process and reused by every instance of this fragment.
         */
        val containerViewId = View.generateViewId()
    }
}
