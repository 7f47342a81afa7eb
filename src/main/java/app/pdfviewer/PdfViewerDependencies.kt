/*
 * Bundles a screen provider and UI helpers into one holder passed through the constructor.
 */
package app.pdfviewer

import app.presentation.helpers.UiHelpers

import closedorder.ScreenProvider

internal class PdfViewerDependencies(
    val routerProvider: ScreenProvider,
    val pdfViewerFragmentFactory: UiHelpers
)
