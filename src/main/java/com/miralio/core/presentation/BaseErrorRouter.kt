/*
 * A process-wide table maps error codes to activity actions; a repeated code replaces the old
 * action, and an unknown code does nothing.
 */
package com.miralio.core.presentation

import android.app.Activity

object BaseErrorRouter {
    private val routes = mutableMapOf<Int, (Activity) -> Unit>()

    fun setRoute(code: Int, action: (Activity) -> Unit) {
        routes[code] = action
    }

    fun navigate(activity: Activity, code: Int) {
        routes[code]?.invoke(activity)
    }
}
