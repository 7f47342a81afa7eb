/*
 * Startup steps for AppInitializer: refresh the profile, or run three init functions and await
 * every task they produce.
 */
package app.auth2

import kotlinx.coroutines.awaitAll
import app.binding3.ActionRouter

suspend fun AppInitializer.refreshProfileOnStart() {
    profileManager.refreshProfile(false)
}

suspend fun AppInitializer.authInit() {
    val functions = arrayOf(
        ActionRouter(24, this),
        ActionRouter(25, this),
        CloseContinuation(this, 1)
    )
    runInitFunctions(this, functions).tasks.awaitAll()
}
