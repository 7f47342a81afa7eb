/*
 * Pairs a navigator with a navigation entry point as a LifecycleDisposables subclass and adds no
 * behaviour of its own.
 */
package app.navigation9

import app.base3.LifecycleDisposables
import app.terminal.nav.ExecutionModeInfoNavigator
import app.terminal.nav.NavEntryPoint

internal class RouteEntry(
    val router: ExecutionModeInfoNavigator,
    val entryPoint: NavEntryPoint
) : LifecycleDisposables()
