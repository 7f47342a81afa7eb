/*
 * Builds nested-scroll connections that drive a top bar's height offset and content offset from
 * child scroll deltas. The collapsing connection, active only while provider() returns true, moves
 * the bar in onPreScroll before the content scrolls. In onPostScroll it tracks the content offset
 * and adjusts the bar. It hands the leftover fling velocity to FlingDecay. The pinned connection
 * only tracks the content offset and reports nothing as consumed.
 */
package app.topbar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import behavior.PinnedTopBarBehavior

internal fun UserUi.collapsingScrollConnection(): NestedScrollConnection {
    return object : NestedScrollConnection {

        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            if (!provider()) return Offset.Zero
            // Only upward scrolls collapse the top bar before the content consumes them
            if (available.y > 0.0f) return Offset.Zero

            val oldHeightOffset = primary.heightOffset.floatValue
            primary.updateHeightOffset(
                available.y + primary.heightOffset.floatValue
            )
            val newHeightOffset = primary.heightOffset.floatValue

            // If updateHeightOffset left the offset unchanged, Offset.Zero keeps the whole delta
            // available to the content.
            if(oldHeightOffset != newHeightOffset) {
                return available.copy(x = 0.0f)
            }

            return Offset.Zero
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            if (provider()) {

                // Every consumed delta is added, so the content offset sums scrolling since it was
                // last reset to zero.
                primary.contentOffset.floatValue = consumed.y + primary.contentOffset.floatValue
                // A negative consumed or available delta moves the bar by the consumed amount, and
                // only the actual change in height offset is reported as consumed.
                if(available.y < 0.0f || consumed.y < 0.0f) {
                    val oldHeightOffset = primary.heightOffset.floatValue
                    primary.updateHeightOffset(consumed.y + primary.heightOffset.floatValue)
                    return Offset(0f, primary.heightOffset.floatValue - oldHeightOffset)
                }

                // The content could not take a positive delta, so its offset resets to zero.
                if(consumed.y == 0f && available.y > 0.0f) {
                    primary.contentOffset.floatValue = 0.0f
                }

                // Leftover positive delta expands the bar, and the return value is the real height
                // change. For example, an offset of -40 with available.y 30 becomes -10 and
                // returns (0, 30) if updateHeightOffset stores it as given.
                if(available.y > 0.0f) {
                    val oldHeightOffset = primary.heightOffset.floatValue
                    primary.updateHeightOffset(available.y + primary.heightOffset.floatValue)
                    return Offset(0f, primary.heightOffset.floatValue - oldHeightOffset)
                }
            }
            return Offset.Zero
        }

        /**
         * Nothing is taken before the fling, so the child flings first.
         */
        override suspend fun onPreFling(available: Velocity): Velocity {
            return Velocity.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // The result adds the default post-fling consumption to whatever FlingDecay settles
            // from the remaining vertical velocity.
            val superConsumed = super.onPostFling(consumed, available)
            val settled = FlingDecay.decayFling(primary, available.y, tertiary, secondary)
            return superConsumed + settled
        }
    }
}

internal fun PinnedTopBarBehavior.pinnedScrollConnection(): NestedScrollConnection {
    return object : NestedScrollConnection {

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            if (canScroll()) {
                // This resets the content offset when the content could not take a positive delta,
                // and otherwise accumulates the consumed y.
                if (consumed.y == 0f && available.y > 0.0f) {
                    state.contentOffset.floatValue = 0.0f
                } else {
                    state.contentOffset.floatValue = consumed.y + state.contentOffset.floatValue
                }
            }
            return Offset.Zero
        }
    }
}
