/*
 * Marks a text resource as a draggable caption entry.
 */
package app.dragdrop

import app.theme5.ResourceText

data class Caption(val text: ResourceText) : DraggableItem
