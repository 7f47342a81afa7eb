/*
 * Wraps a NamedFilter as a StartupItem so a filter group can appear among other startup items.
 */
package app.startup.items

import account5.NamedFilter

internal class GroupWrapper(val group: NamedFilter) : StartupItem
