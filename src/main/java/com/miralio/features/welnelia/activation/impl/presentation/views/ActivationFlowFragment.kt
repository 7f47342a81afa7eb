/*
 * Shows the activation flow as a full-screen dialog whose only view is an empty fragment container
 * with a generated id. The injected router opens the introduction on first creation, and the
 * qualified router holder watches this fragment's lifecycle from onCreate on.
 */
package com.miralio.features.welnelia.activation.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.utils.doOnCreate
import com.miralio.features.welnelia.activation.impl.presentation.di.Verificator
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

class ActivationFlowFragment : DaggerBaseDialogFragment() {

    @Inject internal lateinit var router: ActivationRouter
    @Inject @Verificator lateinit var routerHolder: RouterHolder

    init {
        // The style is set on create because DialogFragment reads it when building the dialog,
        // which happens later.
        lifecycle.doOnCreate {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogFullscreen_Inset)
        }

        // Runs once for each new view lifecycle, so insets and window animations are applied again
        // whenever the view is recreated.
        viewLifecycleOwnerLiveData.observe(this) { lifecycleOwner ->
            lifecycleOwner.lifecycle.doOnCreate {
                this@ActivationFlowFragment.enableInsets()

                dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentContainerView(inflater.context).apply { id = CONTAINER_ID }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored fragment has a non-null bundle, so the introduction isn't opened again over
        // the restored state.
        if (savedInstanceState == null) router.openIntroduction()
    }

    companion object {
        internal val CONTAINER_ID = View.generateViewId()
    }
}
