/*
 * Produces a customer id by taking a UUID string and overwriting four fixed positions with digits
 * picked from small fixed sets. The UUID source and the digit choice sit behind two interfaces,
 * with random implementations nested here, so tests can inject fixed ones.
 */
package com.miralio.android.pa.utils.initializers.library.appsflier

import java.util.UUID
import javax.inject.Inject

class CustomerIdGenerator @Inject constructor(
    private val uuidProvider: UuidProvider,
    private val valueSelector: ValueSelector,
) {
    // Replaces the characters at a few fixed positions of a UUID with randomly selected digits
    fun generate(): String {
        // joinToString turns each selected Int into its single digit, so a 36-character UUID stays
        // 36 characters. Indices 3, 11, 15 and 29 never land on the hyphens at 8, 13, 18 and 23.
        // For example, if select returns 6 at index 3, "1a2b" becomes "1a26". Positions past the
        // end of a shorter string are simply never reached.
        return uuidProvider.get().mapIndexed { index, char ->
            when (index) {
                3 -> valueSelector.select(3, 4, 5, 6, 7)
                11 -> valueSelector.select(1, 2, 3, 4, 5)
                15 -> valueSelector.select(7, 8, 9, 0)
                29 -> valueSelector.select(2, 3, 4, 5)
                else -> char
            }
        }.joinToString("")
    }

    interface UuidProvider {
        fun get(): String
    }

    class RandomUuidProvider @Inject constructor() : UuidProvider {
        override fun get(): String {
            return UUID.randomUUID().toString()
        }
    }

    interface ValueSelector {
        fun select(vararg values: Int): Int
    }

    class RandomValueSelector @Inject constructor(): ValueSelector {
        override fun select(vararg values: Int): Int {
            // random() throws on an empty array, but every call in generate passes four or five
            // values.
            return values.random()
        }
    }
}
