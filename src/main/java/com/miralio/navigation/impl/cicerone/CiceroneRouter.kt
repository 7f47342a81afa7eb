/*
 * Implements Router on top of a Cicerone-based router, turning each request into a screen or a
 * command. Fragment and intent factories are adapted into Cicerone creators. Results travel
 * through one shared ResultWire, matched by ResultKey. For result flows, the listener is
 * registered before the screen opens. When closing with a result, the result is sent before the
 * screen closes.
 */
package com.miralio.navigation.impl.cicerone

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.navigation.api.Factory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import com.miralio.navigation.impl.cicerone.result.ResultListener
import com.miralio.navigation.impl.cicerone.result.ResultWire
import com.miralio.navigation.impl.cicerone.routers.MiralioRouter
import com.miralio.navigation.impl.cicerone.screens.DialogFragmentScreen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.Closeable

internal class CiceroneRouter(
    private val globalResultWire: ResultWire,
    private val router: MiralioRouter,
) : Router {

    /**
     * Adapts a navigation Factory to Cicerone's Creator by forwarding the input to create, so no
     * screen type needs its own adapter.
     */
    fun <I, O> Factory<I, O>.toCreator(): Creator<I, O> {
        return Creator { input -> create(input) }
    }

    override fun add(key: String, factory: Factory<FragmentFactory, Fragment>) {
        // Passing false as clearContainer keeps the current fragment in the container. forward
        // uses the default instead.
        router.navigateTo(FragmentScreen(key, false, factory.toCreator()))
    }

    override fun replace(key: String, factory: Factory<FragmentFactory, Fragment>) {
        router.replaceScreen(FragmentScreen(key, fragmentCreator = factory.toCreator()))
    }

    override fun forward(key: String, factory: Factory<FragmentFactory, Fragment>) {
        router.navigateTo(FragmentScreen(key, fragmentCreator = factory.toCreator()))
    }

    override fun launch(key: String, input: Any) {
        router.launch(key = key, input = input)
    }

    override fun openIntent(key: String, factory: Factory<Context, Intent>) {
        router.navigateTo(ActivityScreen(key, intentCreator = factory.toCreator()))
    }

    override fun forwardForResult(
        screenKey: String,
        factory: Factory<FragmentFactory, Fragment>,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit,
    ): Closeable {
        // The listener is registered before forward runs, so it is already in place when the
        // opened screen sends its result. Callers keep the returned Closeable and close it to
        // remove the listener.
        val closeable = globalResultWire.setResultListener(
            key = resultKey,
            listener = ResultListener(navigationResultListener),
        )
        forward(screenKey, factory)
        return closeable
    }

    override fun openDialog(key: String, factory: Factory<FragmentFactory, DialogFragment>) {
        router.openDialog(DialogFragmentScreen(key, factory.toCreator()))
    }

    override fun openDialogForResult(
        key: String,
        factory: Factory<FragmentFactory, DialogFragment>,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit,
    ): Closeable {
        // This follows the same order as forwardForResult: register the listener first, then open
        // the dialog, so no result can arrive before anyone listens.
        val closeable =
            globalResultWire.setResultListener(
                resultKey,
                ResultListener(navigationResultListener)
            )
        openDialog(key, factory)
        return closeable
    }

    override fun back() {
        router.exit()
    }

    override fun close() {
        router.closeFeature()
    }

    override fun closeWithResult(resultKey: ResultKey, navigationResult: NavigationResult) {
        // The result goes out before closeFeature, so the waiting listener gets it while this
        // screen is being closed.
        globalResultWire.sendResult(resultKey, navigationResult)
        router.closeFeature()
    }

    override fun closeDialogWithResult(resultKey: ResultKey, navigationResult: NavigationResult) {
        // As in closeWithResult, the result is sent before the dialog is dismissed.
        globalResultWire.sendResult(resultKey, navigationResult)
        router.closeDialog()
    }
}
