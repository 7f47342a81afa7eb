package unnamed

import java.util.Locale

/**
 * The screen an account action starts from, sent with analytics events as their origin.
 */
enum class AccountScreen {
    ACCOUNT_CARD,
    ACCOUNT_DETAILS,
    ACTIVATE_SIGNALS,
    DETAILS,
    MAIN,
    NEW_ACCOUNT,
    ORDER_DETAILS,
    PERFORMANCE,
    TERMINAL,
    TRENDING,
    WATCHLIST;

    fun originName(): String = name.lowercase(Locale.ROOT)
}
