package app.di3

import com.miralio.commons.date.api.DateFormatter
import app.navigation13.ScreenFactory
import json.HttpClientHolder

/**
 * Only groups these three dependencies so they can be passed around together.
 */
class ApiDependencies(
    val gson: HttpClientHolder,
    val buildConfig: ScreenFactory,
    val dateFormatter: DateFormatter
)
