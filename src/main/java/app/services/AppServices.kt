/*
 * Keeps four injected collaborators private and exposes one LazyService. It is created on the
 * first read of the LazyService property, then reused, with Kotlin's default synchronized lazy.
 */
package app.services

import app.common.events.ProfileManager
import app.database.AppHelpers
import app.lazy.LazyService
import app.navigation13.ScreenFactory
import app.session4.SessionManager2

class AppServices(private val buildConfig: ScreenFactory, private val profileManager: ProfileManager, private val loginManager: SessionManager2, private val hashFactory: AppHelpers) {

    private val lazyService = lazy { LazyService() }
    val LazyService: LazyService get() = lazyService.value
}
