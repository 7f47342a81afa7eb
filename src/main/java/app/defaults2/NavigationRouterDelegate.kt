/*
 * Implements Router by forwarding every call to an AppNavigator that is looked up again on each
 * call. The lookup reads the current FeatureTag from factoryFlow, substitutes ZeroViewIdProvider
 * when the tag is null, and asks the FeatureScopeRegistry for that scope's navigator through
 * getOrCreate. Writing a new tag to factoryFlow.value redirects all later calls without rebuilding
 * the delegate. A call already made stays with the navigator it reached.
 */
package app.defaults2

import kotlinx.coroutines.flow.MutableStateFlow
import app.feature.FeatureScopeRegistry
import com.miralio.navigation.api.FeatureTag
import app.navigation.FragmentFactory
import app.navigation.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import app.screens.ScreenFactory
import app.ui.callbacks.AppNavigator
import java.io.Closeable

class NavigationRouterDelegate(
    val navigationProvider: FeatureScopeRegistry
) : Router {
    /**
     * Holds the tag of the scope whose navigator receives calls. It starts as null, so until a tag
     * is written every call goes to the ZeroViewIdProvider scope. As a MutableStateFlow it can be
     * observed as well as written.
     */
    val factoryFlow = MutableStateFlow<FeatureTag?>(null)

    /**
     * Each override resolves the navigator at call time instead of caching it. If the tag changes
     * between two calls, the two calls go to different navigators.
     */
    override fun openScreen(key: String, factory: FragmentFactory) = resolveNavigator().openScreen(key, factory)
    override fun clearStack() = resolveNavigator().clearStack()
    override fun presentFragment(key: String, factory: FragmentFactory, fullscreen: Boolean) =
        resolveNavigator().presentFragment(key, factory, fullscreen)
    override fun close() = resolveNavigator().close()
    override fun sendResultAndClose(resultKey: ResultKey, navigationResult: NavigationResult) =
        resolveNavigator().sendResultAndClose(resultKey, navigationResult)
    /**
     * The returned Closeable comes straight from the resolved navigator, and the delegate keeps no
     * reference to it.
     */
    override fun openScreenForResult(
        key: String,
        factory: FragmentFactory,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable = resolveNavigator().openScreenForResult(key, factory, resultKey, navigationResultListener)
    override fun setResult(resultKey: ResultKey, navigationResult: NavigationResult) =
        resolveNavigator().setResult(resultKey, navigationResult)
    override fun deliverResult(resultKey: ResultKey, navigationResult: NavigationResult) =
        resolveNavigator().deliverResult(resultKey, navigationResult)
    override fun replaceFragment(key: String, factory: ScreenFactory) =
        resolveNavigator().replaceFragment(key, factory)
    override fun navigateTo(key: String, factory: FragmentFactory) = resolveNavigator().navigateTo(key, factory)
    override fun navigateToForResult(
        screenKey: String,
        factory: FragmentFactory,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable = resolveNavigator().navigateToForResult(screenKey, factory, resultKey, navigationResultListener)
    override fun addFragment(key: String, factory: FragmentFactory) =
        resolveNavigator().addFragment(key, factory)
    override fun navigateBack() = resolveNavigator().navigateBack()
    override fun setRootScreen(key: String, factory: FragmentFactory) = resolveNavigator().setRootScreen(key, factory)
    override fun sendResultAndBack(resultKey: ResultKey, navigationResult: NavigationResult) =
        resolveNavigator().sendResultAndBack(resultKey, navigationResult)

    // Falls back to the default destination while none has been set
    fun resolveNavigator(): AppNavigator {
        val destination = factoryFlow.value ?: ZeroViewIdProvider
        // getOrCreate runs on every routed call, so whether repeated calls with one tag share a
        // scope is decided by the registry.
        return navigationProvider.getOrCreate(destination).navigator()
    }
}
