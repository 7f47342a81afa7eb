/*
 * Wraps a list of any element type as one StartupItem; element types are not checked here.
 */
package app.startup.items

internal class ItemListWrapper(val items: List<*>) : StartupItem
