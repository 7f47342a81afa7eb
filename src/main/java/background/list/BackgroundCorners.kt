package background.list

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem

/**
 * Which corners of a row's card are rounded, by the row's place in its block: the corner shapes of
 * [BackgroundWrapperListItem.Corners].
 */
sealed class BackgroundCorners(internal val corners: BackgroundWrapperListItem.Corners) {
    companion object {
        val ALL: BackgroundCorners = SinglePosition
    }
}

object SinglePosition : BackgroundCorners(BackgroundWrapperListItem.Corners.Single)

object FirstPosition : BackgroundCorners(BackgroundWrapperListItem.Corners.Top)

object MiddlePosition : BackgroundCorners(BackgroundWrapperListItem.Corners.Middle)

object LastPosition : BackgroundCorners(BackgroundWrapperListItem.Corners.Bottom)
