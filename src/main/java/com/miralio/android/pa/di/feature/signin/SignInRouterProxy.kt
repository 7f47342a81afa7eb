/*
 * Injectable SignInRouter that forwards to a SignInRouterImpl only while the host fragment's view
 * is started. Before init, or between onStop and the next onStart, calls are dropped silently.
 */
package com.miralio.android.pa.di.feature.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.miralio.features.signin.api.presentation.models.SignInResult
import com.miralio.features.signin.impl.presentation.routers.SignInRouter
import javax.inject.Inject

class SignInRouterProxy @Inject constructor() : SignInRouter {

    private var router: SignInRouter? = null

    /**
     * Hosts that are not a Fragment are ignored. Reading viewLifecycleOwner throws when the
     * fragment has no view, and each call adds a further observer.
     */
    override fun init(host: Any) {
        if (host is Fragment) {
            host.viewLifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {

                    override fun onStart(owner: LifecycleOwner) {
                        router = SignInRouterImpl(host)
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        router = null
                    }
                }
            )
        }
    }

    override fun close(result: SignInResult?) {
        router?.close(result)
    }

    override fun openPasswordRecovery() {
        router?.openPasswordRecovery()
    }
}
