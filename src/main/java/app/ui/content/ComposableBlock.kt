package app.ui.content

import ui.checkable.ComposableRenderer

/**
 * A list block that draws itself. [key] tells blocks apart in a list; equal blocks share it.
 */
interface ComposableBlock : ComposableRenderer {
    val key: String
}
