/*
 * Modifier element that supplies value under key for consumers of that modifier local.
 */
package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    val key: ProvidableModifierLocal<T>
    val value: T
}
