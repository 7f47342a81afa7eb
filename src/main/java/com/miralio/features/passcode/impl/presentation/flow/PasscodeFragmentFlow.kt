/*
 * A Koin-backed flow that starts the passcode feature: it gives passcodeFlowModule as its registry
 * and opens the "PASSCODE" screen through a FlowRouter taken from passcodeScope. The "resultKey"
 * and "scenario" getters decode the arguments each time they are read. The init block hands
 * bindLifecycle a lambda that yields the scenario and resultKey pair.
 */
package com.miralio.features.passcode.impl.presentation.flow

import android.os.Build
import com.miralio.commons.screen.fragment.KoinFragmentFlow
import common.screenKey
import di.registry.ServiceRegistry
import extensions.bindLifecycle
import passcodedi.passcodeFlowModule
import passcodedi.passcodeScope
import passcoderouting.FlowRouter
import app.localization.ParcelableContract
import com.miralio.navigation.api.result.ResultKey

class PasscodeFragmentFlow : KoinFragmentFlow() {

    /**
     * The scope is opened and the router resolved on first access, which is openInitialScreen, and
     * the synchronized lazy makes this happen only once.
     */
    private val flowRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        openScope(passcodeScope).get<FlowRouter>()
    }
    override val koinModule: ServiceRegistry
        get() = passcodeFlowModule
    val resultKey: ResultKey
        get() {
            val bundle = requireArguments()
            // On API 33 and later the typed getParcelable overload is used, and older versions
            // fall back to the deprecated untyped call. The !! turns a missing key into a
            // NullPointerException, and requireArguments throws when no arguments are set.
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("resultKey", ResultKey::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ResultKey>("resultKey")
            }
            return parcelable!!
        }
    val scenario: ParcelableContract<*>
        get() {
            val bundle = requireArguments()
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("scenario", ParcelableContract::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ParcelableContract<*>>("scenario")
            }
            return parcelable!!
        }

    init {
        // The getters are read only inside the lambda. Calling them directly in init would throw,
        // because a fragment gets its arguments after construction.
        lifecycle.bindLifecycle {
            scenario to resultKey
        }
    }

    override fun openInitialScreen() {
        flowRouter.navigator.publish(screenKey("PASSCODE")) { }
    }
}
