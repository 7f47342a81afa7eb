/*
 * Names a trading server with its code and trading API URL, and EMPTY leaves all three blank.
 */
package account4

import java.io.Serializable

data class Server(
    val name: String,
    val code: String,
    val tradingApiUrl: String
) : Serializable {

    companion object {
        val EMPTY = Server(name = "", code = "", tradingApiUrl = "")
    }
}
