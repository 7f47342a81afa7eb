/*
 * Builds the authorized websocket ConnectionRequest for one of two endpoints. It reads the
 * encrypted token from SessionManager2 on each call and ignores the index argument.
 */
package app.network

import app.session4.SessionManager2
import websocket.ConnectionRequest
import websource.WebSocketSource

internal class TokenRequestFactory(
    val type: Int,
    val wsEndpoint: String,
    val sessionManager: SessionManager2
) : WebSocketSource {

    override suspend fun createRequest(i: Int): Any {
        return when (type) {
            0 -> {
                val token = sessionManager.getEncryptedToken()
                    ?: throw IllegalStateException("token is null")

                ConnectionRequest(wsEndpoint, mapOf("Authorization" to "Bearer $token"))
            }

            else -> {
                // Any type other than 0 appends ticks/ directly to wsEndpoint, so base/ becomes
                // base/ticks/, and sends the token with the JWT scheme instead of Bearer. A null
                // token throws IllegalStateException in both branches.
                val token = sessionManager.getEncryptedToken()
                    ?: throw IllegalStateException("token is null")

                ConnectionRequest(
                    "${wsEndpoint}ticks/",
                    mapOf("Authorization" to "JWT $token")
                )
            }
        }
    }

}
