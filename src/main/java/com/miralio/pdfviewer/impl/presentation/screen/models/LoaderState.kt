/*
 * Visibility of the screen's loading indicator, as a two-state sealed type.
 */
package com.miralio.pdfviewer.impl.presentation.screen.models

sealed interface LoaderState {
  data object Shown : LoaderState
  data object Hidden : LoaderState
}
