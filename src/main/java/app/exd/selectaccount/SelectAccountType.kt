package app.exd.selectaccount

/**
 * Which side of a transfer between accounts the account list picks for: the account the money
 * leaves ([FROM]) or the one it goes to ([TO]). Parcels carry it by name.
 */
enum class SelectAccountType {
    FROM,
    TO,
}
