package app.fenvavex.ui

import ui.checkable.ComposableRenderer

/**
 * The switch-to-platform button of the FenvaVex screen: hidden or shown.
 */
internal interface FenvaVexSwitch : ComposableRenderer
