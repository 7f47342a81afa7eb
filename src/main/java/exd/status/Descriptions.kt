/*
 * Holds a map of descriptions with unrestricted key and value types.
 */
package exd.status

data class Descriptions(
    val descriptions: Map<*, *>,
)
