package random

import java.util.Random

/**
 * Provides a separate [Random] instance for each thread.
 */
internal class RandomProvider : AbstractRandom() {
    private val randomHolder = RandomThreadLocal() // one per thread
    override fun getRandom(): Random = randomHolder.get()

    class RandomThreadLocal : ThreadLocal<Random>() {
        // Each thread gets its own Random, created on that thread's first get().
        override fun initialValue(): Random = Random()
    }
}
