package app.market

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the signal that the server refused a request because of the platform split.
 */
class FenvaVexErrorContext {
    val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
