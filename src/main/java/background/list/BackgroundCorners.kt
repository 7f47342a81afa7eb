package background.list

/**
 * Which corners of a row's background are rounded: a single row all four, the first row the top
 * ones, the last row the bottom ones, a middle row none.
 */
sealed class BackgroundCorners {
    companion object {
        val ALL: BackgroundCorners = SinglePosition
    }
}

object SinglePosition : BackgroundCorners()

object FirstPosition : BackgroundCorners()

object MiddlePosition : BackgroundCorners()

object LastPosition : BackgroundCorners()
