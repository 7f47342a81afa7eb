package app.theme6

/**
 * Dot state keys of the other color group.
 */
object OtherInteractionKeys {
    /**
     * Each key string matches the accessor path read from other.dot.
     */
    val dotResting = ColorRef("other.dot.resting") { it.other.dot.resting }
    val dotActive = ColorRef("other.dot.active") { it.other.dot.active }
}
