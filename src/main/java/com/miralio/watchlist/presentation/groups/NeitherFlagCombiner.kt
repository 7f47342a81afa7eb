package com.miralio.watchlist.presentation.groups

/** True only when neither flag is set. */
internal val neitherFlagCombiner: suspend (Boolean, Boolean) -> Boolean = { first, second ->
    !first && !second
}
