package app.image2

import coroutinecore.CoroutineScopes
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import image.ImageRequestBuilder
import transition.TransitionFactory

/**
 * Built inside loadImage before the caller's block runs, so these defaults are set first and the
 * block can override any of them.
 */
class CoilImageConfigurer(val coilImageRequestBuilder: ImageRequestBuilder, dispatchers: CoroutineDispatchers) {

    init {
        coilImageRequestBuilder.transitionFactory = TransitionFactory(100)
        coilImageRequestBuilder.transitionFactory = TransitionFactory(200)
        // The cast throws ClassCastException unless dispatchers is a ThreadPoolDispatchers.
        with(dispatchers as ThreadPoolDispatchers) {
            coilImageRequestBuilder.dispatcher = computationDispatcher()
            coilImageRequestBuilder.decodeDispatcher = CoroutineScopes.background
            coilImageRequestBuilder.fetchDispatcher = ioDispatcher()
            coilImageRequestBuilder.transformDispatcher = ioDispatcher()
        }
        coilImageRequestBuilder.allowHardware = false
    }
}
