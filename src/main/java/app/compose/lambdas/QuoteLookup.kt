/*
 * Looks up, in the list a of an n_2, the entry that u_2.d matches to a Long key, and follows that
 * key across fresh lists read through id.a_2.c. awaitQuote loops until no entry matches or the
 * entry fails both u_2.c and the z1.a_2.b check. forEachQuote calls it again and again, feeding
 * each result's a back in as the next key. findLatestQuote runs a similar loop inside
 * timedAction.h with a timeout and gives a result only when p_2 is thrown. All three return null
 * at once when isMissing holds for the key on timedAction.i.v.
 */
package app.compose.lambdas

import m2.k0_2
import m2.n_2
import m2.p_2
import m2.u_2
import m2.v_2

object QuoteLookup {
    @JvmField
    val scaleRatio: Float = 0.125f / 18

    @JvmStatic
    suspend fun awaitQuote(timedAction: k0_2, event: Long): v_2? {
        if (isMissing(book = timedAction.i.v, event = event)) return null

        // Follow the pointer until it moves or is lifted; on lift switch to another pressed pointer
        var eventToWaitFor: v_2? = null
        var latestEvent = event
        while (true) {
            // Each pass reads a new list, and the key it searches for may have changed since the
            // previous pass.
            val book = id.a_2.c(timedAction) as n_2
            val foundEvent = book.a.firstOrNull { u_2.d(it.a, latestEvent) }
            eventToWaitFor = foundEvent
            if (foundEvent == null) break

            if (u_2.c(foundEvent)) {
                val callbackEvent = book.a.firstOrNull { it.d }
                // When u_2.c holds, the key moves to the first entry with d set; with no such
                // entry the loop ends, and the entry that passed u_2.c stays as the candidate.
                latestEvent = callbackEvent?.a ?: break
                continue
            } else if (!z1.a_2.b(u_2.g(foundEvent, true), 0L)) {
                break
            }
        }

        // Null when the last pass found no match or the last candidate's b() is true.
        return if (eventToWaitFor == null || eventToWaitFor.b()) null else eventToWaitFor
    }

    @JvmStatic
    suspend fun findLatestQuote(timedAction: k0_2, event: Long): v_2? {
        if (isMissing(book = timedAction.i.v, event = event)) return null

        val eventToWaitFor = timedAction.i.v.a
            .firstOrNull { u_2.d(it.a, event) } ?: return null

        var lastValidEvent: v_2? = null
        var currentDown = eventToWaitFor
        val timeout = timedAction.g().b()
        return try {
            var lifted = false
            // lastValidEvent and currentDown are written inside the block so that the catch below
            // can still read them after a timeout.
            timedAction.h(timeout) {
                // Track the pressed pointer until all pointers are lifted or the change is consumed
                while (!lifted) {
                    val book = id.a_2.c(this) as n_2
                    val current = book.a.firstOrNull { u_2.d(it.a, currentDown.a) } ?: break
                    // An entry whose b() is true ends tracking without being recorded.
                    if (current.b()) break
                    if (u_2.c(current)) {
                        val otherDown = book.a.firstOrNull { it.d }
                        if (otherDown == null) {
                            // The entry is still recorded below before the loop stops.
                            lifted = true
                        } else {
                            currentDown = otherDown
                        }
                    }
                    lastValidEvent = current
                }
            }
            // Leaving the block before the timeout, by a lift or otherwise, gives null.
            null
        } catch (e: p_2) {
            // With nothing recorded, the entry found before the block is returned.
            lastValidEvent ?: eventToWaitFor
        }
    }

    @JvmStatic
    suspend fun forEachQuote(
        timedAction: k0_2,
        event: Long,
        onQuoteCallChannel: (v_2) -> Unit
    ): Boolean {
        var eventToWaitFor = awaitQuote(timedAction, event)
        while (eventToWaitFor != null) {
            // This entry is not passed to the callback; false is returned only once awaitQuote
            // gives null.
            if (u_2.c(eventToWaitFor)) return true
            onQuoteCallChannel(eventToWaitFor)
            eventToWaitFor = awaitQuote(timedAction, eventToWaitFor.a)
        }
        return false
    }

    @JvmStatic
    fun isMissing(book: n_2, event: Long): Boolean {
        val quoteEvent = book.a.firstOrNull { u_2.d(it.a, event) }
        // True both when no entry matches and when the match has d not equal to true.
        return quoteEvent?.d != true
    }
}
