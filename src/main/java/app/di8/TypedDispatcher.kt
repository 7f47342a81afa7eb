package app.di8

/**
 * Holds three values in fixed slots, in the order they are given; each reader casts a slot to the
 * type that was put there (a router and its result key, an emitter and a session store, ...).
 */
class TypedDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
)
