/*
 * Returns the second pair's number only when the first two pairs both have blank strings, and null
 * otherwise; the list needs at least two entries.
 */
package app.functional

class NonBlankPairMapper : Function1<List<Pair<String, Int>>, Int?> {
    override fun invoke(p1: List<Pair<String, Int>>): Int? {
        val (first, _) = p1[0]
        val (third, fourth) = p1[1]
        if (first.isBlank() && third.isBlank()) return fourth
        return null
    }

    companion object {
        val instance = NonBlankPairMapper()
    }
}
