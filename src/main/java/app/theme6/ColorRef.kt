package app.theme6

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Reference to a color token that is resolved in a Composable context.
 * Two references are equal when their ids are equal.
 */
class ColorRef(
    private val id: String,
    private val resolver: @Composable () -> Color
) {
    /**
     * Resolve the color reference to an actual Color.
     * Must be called within a Composable context.
     */
    @Composable
    fun resolve(): Color {
        return resolver()
    }
    
    /**
     * Equality ignores the resolver: two refs with the same id compare equal even if they resolve
     * different colors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ColorRef
        return id == other.id
    }
    
    /**
     * Hashes the id alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
