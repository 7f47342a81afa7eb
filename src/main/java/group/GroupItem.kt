/*
 * Pairs any item, null included, with the group it belongs to.
 */
package group

data class GroupItem(val item: Any?, val group: Group)
