/*
 * Bundles a Gson instance, a ScreenFactory held as buildConfig, and a DateFormatter.
 */
package app.di3

import com.miralio.commons.date.api.DateFormatter
import app.navigation13.ScreenFactory
import com.google.gson.Gson

class ApiDependencies(
    val gson: Gson,
    val buildConfig: ScreenFactory,
    val dateFormatter: DateFormatter
)
