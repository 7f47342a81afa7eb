package app.startup.items

/**
 * An entry of the startup item list: one group or a list of items.
 */
interface StartupItem
