package account5

enum class CountryCode(val id: String) {
    SPECIAL("special"),
    UNKNOWN("")
}
