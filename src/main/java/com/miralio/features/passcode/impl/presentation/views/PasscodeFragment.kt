/*
 * Renders the passcode screen with Compose: the fragment gives passcodeModule as its registry,
 * lazily opens passcodeScope and builds a compose view. That view's PasscodeComposable receives
 * the FlowRouter resolved from the scope.
 */
package com.miralio.features.passcode.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.commons.screen.fragment.KoinBaseFragment
import composeviews.createComposeView
import di.registry.ServiceRegistry
import passcodedi.passcodeModule
import passcodedi.passcodeScope
import passcoderouting.FlowRouter
import app.passcode.ui.PasscodeComposable

class PasscodeFragment : KoinBaseFragment() {

    /**
     * An unsynchronized lazy; the scope opens the first time the composable content reads it.
     */
    private val scope by lazy(LazyThreadSafetyMode.NONE) {
        openScope(passcodeScope)
    }

    override val diModule: ServiceRegistry
        get() = passcodeModule

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = Unit.run {
        createComposeView(true) { PasscodeComposable(scope.get<FlowRouter>()) }
    }
}
