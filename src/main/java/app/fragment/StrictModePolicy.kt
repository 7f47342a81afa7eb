/*
 * A strict-mode policy made of a set of flags and, for each fragment class name, its listed
 * violation classes, copied into a mutable map. DEFAULT has no flags and no entries.
 */
package app.fragment

class StrictModePolicy (
    val flags: Set<StrictModeFlag>,
    allowedViolations: Map<String, Set<Class<*>>>
) {
    val allowedViolationsByClass: MutableMap<String, Set<Class<*>>> = mutableMapOf()

    init {
        for ((fragmentClassName, violationClasses) in allowedViolations) {
            allowedViolationsByClass[fragmentClassName] = violationClasses
        }
    }

    companion object {
        val DEFAULT = StrictModePolicy(emptySet(), emptyMap())
    }
}
