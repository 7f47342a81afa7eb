/*
 * Keeps the modifier nodes registered for bring-into-view and forwards the child coordinates to
 * each one when asked.
 */
package compose

import androidx.compose.runtime.collection.mutableVectorOf
import app.flow.cache.FragmentLambda

class BringIntoViewRequesterImpl {
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun bringIntoView(childCoordinates: z1.b_2) {
        requesters.forEach { node ->
            dr1.b_2.j(node, FragmentLambda(15, childCoordinates))
        }
    }
}
