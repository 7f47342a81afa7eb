/*
 * Holds a cached ImageVector with an Int of configuration flags; equality compares both.
 */
package theme.cache

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
