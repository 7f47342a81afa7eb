package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.a_2

/**
 * Random implementation that delegates to [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : a_2 {

    constructor() : super(0)

    // The argument is not used.
    constructor(ignored: Int) : super(0)

    override fun d(): Random {
        // Returns the calling thread's generator, so it should not be passed to other threads.
        return ThreadLocalRandom.current()
    }

    override fun c(from: Int, until: Int): Int {
        // The upper bound is exclusive, and from must be less than until or this throws.
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
