/*
 * Serializable shape for sparse-array data, keeping its keys and values as two separate lists.
 */
package app.savedstate.serializers

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal class SparseArraySurrogate<T>(val keys: List<Int>, val values: List<T>)
