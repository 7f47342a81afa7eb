/*
 * Immutable settings for the groups screen: a background color attribute, two flags and the group
 * tabs.
 */
package app.feed.flow

data class GroupsAttrs(
    val backgroundColorAttr: Int,
    val controlEnabled: Boolean,
    val isEmptyGroupVisible: Boolean,
    val groups: List<GroupTab>
) {
    /**
     * The printed name is Attrs, not GroupsAttrs.
     */
    override fun toString(): String =
        "Attrs(backgroundColorAttr=$backgroundColorAttr, controlEnabled=$controlEnabled, isEmptyGroupVisible=$isEmptyGroupVisible, groups=$groups)"
}
