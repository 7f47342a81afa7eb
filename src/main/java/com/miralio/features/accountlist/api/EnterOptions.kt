package com.miralio.features.accountlist.api

import java.io.Serializable

/**
 * How the accounts list opens: openTabForcefully picks the tab to show instead of the one of the
 * selected account.
 */
data class EnterOptions private constructor(
    val openTabForcefully: OpenTabForcefully,
) : Serializable {

    enum class OpenTabForcefully {
        DO_NOT_FORCE,
        REAL,
        DEMO,
        ARCHIVED,
    }

    class Builder {

        private var openTabForcefully: OpenTabForcefully = OpenTabForcefully.DO_NOT_FORCE

        fun openTabForcefully(tab: OpenTabForcefully): Builder {
            openTabForcefully = tab
            return this
        }

        fun build(): EnterOptions = EnterOptions(openTabForcefully)
    }
}
