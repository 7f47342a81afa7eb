/*
 * Applies the float held in the Ref to the target through ScaleTarget.applyScale. It then hands
 * the same request to the ApplicationConfig read from the target node's composition locals.
 */
package app.chart5

import app.lambda.ApplicationConfig
import app.locals.CompositionLocals
import app.locals.NodeLocals
import app.scale.ScaleRequest
import kotlin.jvm.internal.Ref

suspend fun applyScaleCoroutine(e: ScaleTarget, f: ScaleRequest, scale: Ref.FloatRef) {
    ScaleTarget.applyScale(e, f, scale.element)
    (NodeLocals.currentValueOf(e.node, CompositionLocals.localApplicationConfig) as ApplicationConfig).applyRequest(f)
}
