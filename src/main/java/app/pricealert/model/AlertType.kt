package app.pricealert.model

enum class AlertType(val value: String) {
    Bid("bid"),
    Ask("ask");

    val code: String
        get() = value

    companion object {
        @JvmStatic
        fun fromCode(code: String): AlertType = parseOrderType(code)

        @JvmStatic
        fun parseOrderType(type: String): AlertType =
            values().firstOrNull { it.value == type.lowercase() } ?: error("Unknown type: $type")
    }
}
