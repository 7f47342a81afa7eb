/*
 * Immutable holder of the version string, printed as State(version=...).
 */
package app.flow.collect2

data class VersionState(val version: String) {

    override fun toString(): String = "State(version=$version)"
}
