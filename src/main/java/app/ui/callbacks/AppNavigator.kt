/*
 * Implements the Router interface: each navigation call becomes either a screen passed to the
 * router's navigateTo or a command passed to postCommands. Every factory is wrapped as
 * MultiCallback(0, factory) before it goes into a screen. Results go through the shared
 * ResultDispatcher. The for-result methods first register a listener in the dispatcher's listeners
 * map under the result key, then navigate, and return a ResultSubscription built on that same map.
 * The send-and-leave methods deliver the result before posting the close or back command.
 */
package app.ui.callbacks

import app.featureflags.PopupFragmentFactory
import app.navigation.FragmentFactory
import app.navigation.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import app.navigation.result.ResultDispatcher
import app.navigation.result.ResultSubscription
import app.screen3.BackCommand
import app.screen3.CloseCommand
import app.screen3.OpenCommand
import app.screen3.SimpleScreen
import app.screens.ActivityScreen
import app.screens.FragmentScreen
import app.tasks.BenefitsController
import java.io.Closeable
import navigation2.ClearStackCommand
import navigation2.Replace
import unnamed.TaggedDelegate

class AppNavigator(
    private val globalResultWire: ResultDispatcher,
    private val router: TaggedDelegate
) : Router {
    override fun openScreen(key: String, factory: FragmentFactory) {
        router.navigateTo(ActivityScreen(key, MultiCallback(0, factory)))
    }

    override fun clearStack() {
        router.postCommands(ClearStackCommand())
    }

    /**
     * The animated argument goes only to SimpleScreen; the inner FragmentScreen always gets
     * useAnimations = true.
     */
    override fun presentFragment(key: String, factory: FragmentFactory, animated: Boolean) {
        router.postCommands(
            SimpleScreen(
                FragmentScreen(
                    key = key,
                    fragmentCreator = MultiCallback(0, factory),
                    useAnimations = true
                ),
                animated
            )
        )
    }

    override fun close() {
        router.postCommands(CloseCommand)
    }

    /**
     * The result is delivered before CloseCommand is posted, so the waiting listener receives it
     * before the close is queued.
     */
    override fun sendResultAndClose(resultKey: ResultKey, navigationResult: NavigationResult) {
        globalResultWire.deliver(resultKey, navigationResult)
        close()
    }

    override fun openScreenForResult(
        key: String,
        factory: FragmentFactory,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable {
        // Assigning into the map replaces any listener already held for the same resultKey. The
        // returned subscription holds the key and this map, not the listener itself.
        val listener = FunctionDelegateAdapter(navigationResultListener)
        val listeners = globalResultWire.listeners
        listeners[resultKey] = listener
        val subscription = ResultSubscription(resultKey, listeners)
        // Registration comes before navigation, so the listener is already in place once the
        // screen has been opened.
        navigateTo(key, factory)
        return subscription
    }

    override fun setResult(resultKey: ResultKey, navigationResult: NavigationResult) {
        globalResultWire.deliver(resultKey, navigationResult)
    }

    /**
     * This calls the stored listener directly instead of going through deliver. The stored
     * function is cast back to (NavigationResult) -> Any?. If no listener is registered for the
     * key, nothing happens.
     */
    override fun deliverResult(resultKey: ResultKey, navigationResult: NavigationResult) {
        // Only a listener registered for this key receives the result
        globalResultWire.listeners[resultKey]?.let { (it.function as (NavigationResult) -> Any?)(navigationResult) }
    }

    /**
     * This uses router.navigateTo with animations off, while addFragment uses the same call with
     * animations on.
     */
    override fun replaceFragment(key: String, factory: PopupFragmentFactory) {
        router.navigateTo(
            FragmentScreen(
                key = key,
                fragmentCreator = MultiCallback(0, factory),
                useAnimations = false
            )
        )
    }

    override fun navigateTo(key: String, factory: FragmentFactory) {
        router.postCommands(
            OpenCommand(
                BenefitsController(
                    screenKey = key,
                    fragmentCreator = MultiCallback(0, factory),
                    useAnimations = false
                )
            )
        )
    }

    /**
     * This follows the same registration steps as openScreenForResult, but opens the screen
     * through addFragment instead of navigateTo.
     */
    override fun navigateToForResult(
        screenKey: String,
        factory: FragmentFactory,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable {
        val listener = FunctionDelegateAdapter(navigationResultListener)
        val listeners = globalResultWire.listeners
        listeners[resultKey] = listener
        val subscription = ResultSubscription(resultKey, listeners)
        addFragment(screenKey, factory)
        return subscription
    }

    override fun addFragment(key: String, factory: FragmentFactory) {
        router.navigateTo(
            FragmentScreen(
                key = key,
                fragmentCreator = MultiCallback(0, factory),
                useAnimations = true
            )
        )
    }

    override fun navigateBack() {
        router.postCommands(BackCommand)
    }

    override fun setRootScreen(key: String, factory: FragmentFactory) {
        router.postCommands(
            Replace(
                FragmentScreen(
                    key = key,
                    fragmentCreator = MultiCallback(0, factory),
                    useAnimations = true
                )
            )
        )
    }

    /**
     * As in sendResultAndClose, delivery comes first; here BackCommand is posted instead of
     * CloseCommand.
     */
    override fun sendResultAndBack(resultKey: ResultKey, navigationResult: NavigationResult) {
        globalResultWire.deliver(resultKey, navigationResult)
        navigateBack()
    }

    /**
     * This posts the same OpenCommand as navigateTo, except that the caller chooses useAnimations
     * instead of having it fixed to false.
     */
    fun navigateToScreen(key: String, factory: FragmentFactory, useAnimations: Boolean) {
        router.postCommands(
            OpenCommand(
                BenefitsController(
                    screenKey = key,
                    fragmentCreator = MultiCallback(0, factory),
                    useAnimations = useAnimations
                )
            )
        )
    }
}
