/*
 * A full-screen dialog fragment that hosts the activation flow in a single container. In onCreate,
 * routerHolder is added as a lifecycle observer so it follows this fragment's lifecycle. When the
 * view is created, the router opens the introduction only if no child exists, so a restored flow
 * keeps its current step. Hooks registered in init set the dialog style and, for each view, the
 * insets and the window animation.
 */
package com.miralio.features.welnelia.activation.impl.presentation.flow

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.utils.doOnCreate
import com.miralio.core.utils.hasNoChildren as hasNoChildFragments
import com.miralio.features.welnelia.activation.impl.presentation.di.Verificator
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

class ActivationFlowFragment : DaggerBaseDialogFragment() {

    @Inject
    internal lateinit var router: ActivationRouter

    @Inject
    @Verificator
    lateinit var routerHolder: RouterHolder

    /**
     * This is null when arguments or the "origin" entry are missing. Below API 33 it is also null
     * when the value is not an Origin.
     */
    @Suppress("DEPRECATION")
    val origin: Origin?
        get() = arguments?.let {
            // API 33 added the typed getSerializable. Older versions use the untyped call with a
            // safe cast, which is deprecated, hence the suppression.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("origin", Origin::class.java)
            } else {
                it.getSerializable("origin") as? Origin
            }
        }

    init {
        // Called from init so the observers are registered before any lifecycle event, which
        // guarantees the create hook runs.
        observeViewLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added during onCreate, before any view exists, so the holder observes this fragment's
        // own lifecycle rather than a view lifecycle.
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(inflater.context).apply { id = CONTAINER_ID }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (hasNoChildFragments()) {
            // Skipped when children exist, so a restored back stack is not reset to the
            // introduction.
            router.openIntroduction()
        }
    }

    /**
     * The dialog style is set before the dialog exists; each new view gets the insets and the
     * window animation once the dialog window is there.
     */
    private fun observeViewLifecycle() {
        lifecycle.doOnCreate {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogFullscreen_Inset)
        }
        // The fragment is the owner here, so the observer lasts for the whole fragment and sees
        // every view lifecycle owner, including those of recreated views.
        viewLifecycleOwnerLiveData.observe(this) { lifecycleOwner ->
            lifecycleOwner.lifecycle.doOnCreate {
                this@ActivationFlowFragment.enableInsets()
                // Nothing is applied when the dialog has not been created.
                dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
            }
        }
    }


    companion object {
        /**
         * Generated once per process and shared by every instance.
         */
        internal val CONTAINER_ID = View.generateViewId()
    }
}
