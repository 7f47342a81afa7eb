package app.dragdrop

/**
 * An entry of the draggable header-menu list: an Item, a Caption or a Title.
 */
interface DraggableItem
