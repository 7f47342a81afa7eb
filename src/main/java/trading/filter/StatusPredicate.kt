/*
 * Tests a type's constructor declaration: isLinked accepts a KeyValueStore whose parent is a
 * SelectionInfo, and isTerminal accepts any non-null SelectionInfo or KeyValueStore.
 */
package trading.filter

import declarations.KeyValueStore
import declarations.SelectionInfo
import types.SimpleKotlinType

/** Predicates on a type's declaration, chosen by [kind]. */
class StatusPredicate(val kind: Int) : (SimpleKotlinType) -> Boolean {
    override fun invoke(it: SimpleKotlinType): Boolean {
        return when (kind) {
            // Kind 0 gives false unless the declaration is a KeyValueStore.
            0 -> {
                val declaration = it.typeConstructor.declaration
                (declaration as? KeyValueStore)?.parent is SelectionInfo
            }
            else -> it.typeConstructor.declaration.let { decl -> decl != null && (decl is SelectionInfo || decl is KeyValueStore) }
        }
    }

    companion object {
        @JvmField
        val isLinked = StatusPredicate(0)

        @JvmField
        val isTerminal = StatusPredicate(1)
    }
}
