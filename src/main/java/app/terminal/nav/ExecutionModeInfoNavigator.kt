/*
 * Opens the execution-mode information fragment by adding it to the app router under a transition
 * name derived from FRAGMENT_TAG.
 */
package app.terminal.nav

import app.compose5.transitionXName
import app.features.fragments.ReflectiveFactory
import com.miralio.navigation.api.result.ResultKey
import app.startup.StartupConfig
import app.ui.callbacks.AppNavigator

class ExecutionModeInfoNavigator(
    private val routerProvider: RouterHolder,
    private val navigator: ResultKey?,
    private val config: StartupConfig
) {
    /**
     * The router is looked up again on every access, so each call gets whatever router the
     * provider returns for a new ExecutionModeInfoScreen.
     */
    val router: AppNavigator
        get() = routerProvider.routerProvider.getAppRouter(ExecutionModeInfoScreen()).getRouter()

    fun openExecutionModeInfo() {
        with(router) {
            addFragment(transitionXName(FRAGMENT_TAG), ReflectiveFactory { })
        }
    }

    private companion object {
        const val FRAGMENT_TAG = "InformationExecutionModeFragment"
    }
}
