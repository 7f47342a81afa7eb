/*
 * Holds mutable screen fields, each null until set. The data map is always empty.
 */
package app.state

import app.database.AppHelpers
import breadcrumbs.BreadcrumbLevel
import breadcrumbs.BreadcrumbType

internal class ScreenState(val factory: AppHelpers) {

    var screenId: BreadcrumbType? = null

    var token: String? = null

    var cursor: String? = null

    val data: Map<String, Any?> = emptyMap()

    var result: BreadcrumbLevel? = null
}
