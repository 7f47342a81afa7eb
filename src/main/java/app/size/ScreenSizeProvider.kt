/*
 * A Coil SizeResolver that gives a square sized by the longer side of the display in pixels, read
 * from the context's resources on each call; instances compare and hash by the context.
 */
package app.size

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlin.math.max

class ScreenSizeProvider(val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val metrics = context.getResources().getDisplayMetrics()
        // Example: a 1080×2400 display gives 2400 for both width and height, and the result is the
        // same in either orientation.
        val dimension = Dimension(max(metrics.widthPixels, metrics.heightPixels))

        return Size(
            dimension,
            dimension
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSizeProvider) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
