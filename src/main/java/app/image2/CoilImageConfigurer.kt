/*
 * Applies default Coil settings to an ImageRequest.Builder as soon as it is constructed. Callers
 * then adjust the same builder through this instance.
 */
package app.image2

import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import kotlinx.coroutines.Dispatchers

class CoilImageConfigurer(val coilImageRequestBuilder: ImageRequest.Builder, dispatchers: CoroutineDispatchers) {

    init {
        coilImageRequestBuilder.transitionFactory(CrossfadeTransition.Factory(100))
        // This replaces the 100 ms crossfade set on the line above, so requests start with a 200
        // ms crossfade.
        coilImageRequestBuilder.transitionFactory(CrossfadeTransition.Factory(200))
        // Requires ThreadPoolDispatchers. Decoding uses Dispatchers.Default, while fetching and
        // transformations share the IO dispatcher.
        with(dispatchers as ThreadPoolDispatchers) {
            coilImageRequestBuilder.dispatcher(computationDispatcher())
            coilImageRequestBuilder.decoderDispatcher(Dispatchers.Default)
            coilImageRequestBuilder.fetcherDispatcher(ioDispatcher())
            coilImageRequestBuilder.transformationDispatcher(ioDispatcher())
        }
        coilImageRequestBuilder.allowHardware(false)
    }
}
