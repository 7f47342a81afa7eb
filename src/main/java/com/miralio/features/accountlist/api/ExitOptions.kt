/*
 * Describes how the account list flow should exit, as an immutable, serializable value that
 * callers can only get through the nested Builder or the companion factory, since the constructor
 * is private. Builder setters change its own fields and return the same Builder for chaining, and
 * build copies the current values into a new ExitOptions.
 */
package com.miralio.features.accountlist.api

import com.miralio.features.accountlist.api.AccountsListFlowBus.NavigationKey
import com.miralio.navigation.api.result.ResultKey
import java.io.Serializable

data class ExitOptions private constructor(
    val shouldReturnAccount: Boolean,
    val supportNavigationFromCommonsNavigationModule: Boolean,
    val allowedToChooseSelectedAccount: Boolean,
    val navigationKey: NavigationKey,
    val navigationKeyFromCommon: ResultKey,
) : Serializable {

    class Builder {

        private var shouldReturnAccount: Boolean = false
        private var supportNavigationFromCommonsNavigationModule: Boolean = true
        private var navigationKeyFromCommon: ResultKey = ResultKey("ACCOUNT_LIST_EMPTY")
        private var navigationKey: NavigationKey = NavigationKey("")
        private var allowedToChooseSelectedAccount: Boolean = false

        fun allowToChooseSelectedAccount(): Builder {
            allowedToChooseSelectedAccount = true
            return this
        }

        fun shouldReturnAccount(): Builder {
            shouldReturnAccount = true
            return this
        }

        fun shouldNotReturnAccount(): Builder {
            shouldReturnAccount = false
            return this
        }

        /**
         * Sets only navigationKey, so navigationKeyFromCommon keeps its earlier value, and
         * whichever navigation method is called last decides the support flag.
         */
        fun doesNotSupportNavigationFromCommonsNavigationModule(navigationKey: NavigationKey): Builder {
            supportNavigationFromCommonsNavigationModule = false
            this.navigationKey = navigationKey
            return this
        }

        fun supportNavigationFromCommonsNavigationModule(resultKey: ResultKey): Builder {
            supportNavigationFromCommonsNavigationModule = true
            navigationKeyFromCommon = resultKey
            return this
        }

        fun build(): ExitOptions {
            return ExitOptions(
                shouldReturnAccount,
                supportNavigationFromCommonsNavigationModule,
                allowedToChooseSelectedAccount,
                navigationKey,
                navigationKeyFromCommon
            )
        }
    }

    companion object {

        /**
         * Uses every Builder default: no account is returned, the selected account can't be
         * chosen, and common-module navigation is on with the default ResultKey.
         */
        fun createToChangeAccount(): ExitOptions {
            return Builder().build()
        }
    }
}
