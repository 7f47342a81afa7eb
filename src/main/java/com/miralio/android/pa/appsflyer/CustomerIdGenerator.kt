/*
 * Builds an identifier from a UUID string by overwriting four fixed positions with digits picked
 * by the ValueSelector. Both the UUID source and the picker are injected, so fixed values can
 * stand in for the random ones.
 */
package com.miralio.android.pa.appsflyer

import java.util.UUID
import javax.inject.Inject
import kotlin.random.Random

class CustomerIdGenerator @Inject constructor(
    private val uuidProvider: UuidProvider,
    private val valueSelector: ValueSelector
) {

    /**
     * Each listed value is a single digit, so a 36-character UUID keeps its length. For example,
     * index 3 of "f47ac10b-..." may become 5, giving "f475c10b-...". Positions beyond the end of a
     * shorter input are never reached.
     */
    fun generate(): String =
        uuidProvider.get()
            .mapIndexed { index, char ->
                when (index) {
                    3 -> valueSelector.select(3, 4, 5, 6, 7)
                    11 -> valueSelector.select(1, 2, 3, 4, 5)
                    15 -> valueSelector.select(7, 8, 9, 0)
                    29 -> valueSelector.select(2, 3, 4, 5)
                    else -> char
                }
            }
            .joinToString("")

    interface UuidProvider {
        fun get(): String
    }

    interface ValueSelector {
        fun select(vararg values: Int): Int
    }

    @Suppress("unused")
    class RandomUuidProvider @Inject constructor() : UuidProvider {
        override fun get(): String = UUID.randomUUID().toString()
    }

    @Suppress("unused")
    class RandomValueSelector @Inject constructor() : ValueSelector {
        override fun select(vararg values: Int): Int = values.random(Random.Default)
    }
}
