/*
 * Groups a RouterProvider and a UiHelpers instance into one dependency object.
 */
package app.navigation5

import app.feature.tag.RouterProvider
import app.presentation.helpers.UiHelpers

class PdfViewerDependencies(
    val routerProvider: RouterProvider,
    val pdfViewerFactory: UiHelpers
)
