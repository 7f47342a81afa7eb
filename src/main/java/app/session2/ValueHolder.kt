package app.session2

/**
 * value is the variant's string directly, while load returns the untyped payload.
 */
interface ValueHolder {
    val value: String?

    fun load(): Any?
}
