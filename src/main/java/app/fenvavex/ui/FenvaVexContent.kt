package app.fenvavex.ui

import ui.checkable.ComposableRenderer

/**
 * The description area of the FenvaVex screen: hidden, a skeleton while loading, or text.
 */
internal interface FenvaVexContent : ComposableRenderer
