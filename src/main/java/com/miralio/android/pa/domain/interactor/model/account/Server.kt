/*
 * Serializable server name, code and trading API URL; createEmpty returns one shared blank
 * instance.
 */
package com.miralio.android.pa.domain.interactor.model.account

import java.io.Serializable

data class Server(val name: String, val code: String, val tradingApiUrl: String) : Serializable {

    companion object {
        private val EMPTY = Server("", "", "")

        fun createEmpty() = EMPTY
    }
}
