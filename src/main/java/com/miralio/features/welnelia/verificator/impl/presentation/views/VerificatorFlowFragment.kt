/*
 * Hosts the verification flow in a single container whose child screens are opened by the injected
 * router. The action to verify is stored in the arguments by create and read back through action.
 * The qualified router holder is added as a lifecycle observer in onCreate. When the view is
 * created, the first screen is opened only if no child fragment exists yet, so a restored back
 * stack is kept.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.utils.hasNoChildren as hasNoChildFragments
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction
import com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator
import com.miralio.features.welnelia.verificator.impl.presentation.routers.VerificatorRouter
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

class VerificatorFlowFragment : DaggerBaseFragment() {

    @Inject
    lateinit var router: VerificatorRouter

    @Inject
    @Verificator
    lateinit var routerHolder: RouterHolder

    /**
     * The action this flow verifies, as put into the arguments by [create].
     */
    val action: VerificatorAction
        get() = BundleCompat.getParcelable(requireArguments(), ACTION_KEY, VerificatorAction::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentContainerView(inflater.context).apply {
            // The id is generated once per process and shared by all instances. It is visible
            // within the module.
            id = CONTAINER_ID
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (hasNoChildFragments()) {
            router.openVerificator()
        }
    }

    companion object {
        private const val ACTION_KEY = "action"

        internal val CONTAINER_ID = View.generateViewId()

        fun create(action: VerificatorAction): VerificatorFlowFragment =
            VerificatorFlowFragment().apply { arguments = bundleOf(ACTION_KEY to action) }
    }
}

