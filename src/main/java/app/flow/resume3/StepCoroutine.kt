package app.flow.resume3

import app.network.Request
import app.push.cache.EmptyCallback
import app.push.cache.ProcessState
import image.ImageRequest
import image.RequestOptions
import kotlin.jvm.internal.Ref

// Hands the values the captured refs hold at run time over to the owner.
internal suspend fun stepCoroutine(
    owner: FlowEmitter,
    stateRef: Ref.ObjectRef<*>,
    paramsRef: Ref.ObjectRef<*>,
    scope: ImageRequest,
    handle: Any?,
    resultRef: Ref.ObjectRef<*>,
    params: EmptyCallback
): Any? {
    // A ref holding another type, or null for these non-null parameters, fails its cast here with
    // an exception.
    return owner.processRequest(stateRef.element as Request, paramsRef.element as ProcessState, scope, handle, resultRef.element as RequestOptions, params)
}
