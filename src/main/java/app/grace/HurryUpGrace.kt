/*
 * Carries an optional count of days left as a serializable value.
 */
package app.grace

data class HurryUpGrace(val dayLeft: Int?) : SerializableBase()
