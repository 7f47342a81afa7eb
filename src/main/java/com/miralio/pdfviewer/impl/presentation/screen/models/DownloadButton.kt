/*
 * The download button is either shown and idle, or replaced by a loading state.
 */
package com.miralio.pdfviewer.impl.presentation.screen.models

sealed interface DownloadButton {

  data object Shown : DownloadButton

  data object Loading : DownloadButton
}
