/*
 * Serializable password wrapper. createEmpty builds a new instance on each call, equal by value.
 */
package com.miralio.account.changetradingpassword.impl.domain.model

import java.io.Serializable

internal data class Password(
    val value: String
) : Serializable {

    companion object {

        fun createEmpty() = Password("")
    }
}
