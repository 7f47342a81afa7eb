package strings

object StringBuilderUtils {

    fun buildDoubleString(prefix: String, text: String, separator: String, value: Double): StringBuilder =
        StringBuilder(prefix).append(text).append(separator).append(value)
}
