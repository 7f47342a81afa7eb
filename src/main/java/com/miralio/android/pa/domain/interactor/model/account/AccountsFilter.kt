/*
 * Holds optional criteria for choosing accounts; a null field or a false onlyActive adds no
 * restriction, and the class implements Serializable.
 */
package com.miralio.android.pa.domain.interactor.model.account

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType

import java.io.Serializable

data class AccountsFilter(
    val serverType: ServerType? = null,
    val platform: Platform? = null,
    val accountTypes: Set<AccountType>? = null,
    val onlyActive: Boolean = false
) : Serializable
