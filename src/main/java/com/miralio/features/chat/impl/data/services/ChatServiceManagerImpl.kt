/*
 * Opens a Socket.IO connection to the chat namespace and exposes its lifecycle as a flow of
 * states. The init block installs the configuration provider's HTTP client as the default call and
 * WebSocket factory, so later sockets go through that client. Each runService call builds a new
 * socket, but the socket connects only when a collector subscribes. Connect, disconnect and
 * connect-error events are emitted as states, and when collection ends the socket is disconnected
 * and stripped of listeners.
 */
package com.miralio.features.chat.impl.data.services

import com.miralio.commons.logger.Logger
import com.miralio.features.chat.impl.data.providers.ConfigurationProvider
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking

internal class ChatServiceManagerImpl @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
) : ChatServiceManager {

    private val logger = Logger.get(ChatServiceManagerImpl::class.java)

    init {
        val client = configurationProvider.createClient()
        // These defaults are global on IO, so they affect every socket created by later IO.socket
        // calls, not only this instance's.
        IO.setDefaultOkHttpCallFactory(client)
        IO.setDefaultOkHttpWebSocketFactory(client)
    }

    override fun runService(): Flow<ChatService.State> =
        configurationProvider.socketConfig.run {
            logger.debug("Connect to Socket IO: url=$url, path=$path")
            // The "/chat" suffix selects the Socket.IO namespace, while path sets the HTTP
            // endpoint path; the reconnection delay is 10 000 ms.
            IO.socket(
                "$url/chat",
                IO.Options.builder()
                    .setReconnectionDelay(10_000)
                    .setPath(path)
                    .build()
            )
        }.let { socket ->
            val flow = MutableSharedFlow<ChatService.State>()
            flow.onSubscription {
                socket.connect()
                socket.on(Socket.EVENT_CONNECT) {
                    // The socket callbacks are not suspending, so runBlocking bridges to the
                    // suspending emit and blocks the callback thread until the shared flow accepts
                    // the value.
                    runBlocking {
                        flow.emit(ChatService.State.Connected(ChatServiceImpl(socket)))
                    }
                }
                socket.on(Socket.EVENT_DISCONNECT) {
                    runBlocking {
                        flow.emit(ChatService.State.Disconnected)
                    }
                }
                socket.on(Socket.EVENT_CONNECT_ERROR) { args ->
                    runBlocking {
                        // The failure cause is the first event argument only when it is a
                        // Throwable; otherwise it is null.
                        flow.emit(ChatService.State.Failed(args.getOrNull(0) as? Throwable))
                    }
                }
            }.onCompletion {
                socket.disconnect()
                // off() with no arguments removes every listener, so a later subscription does not
                // stack duplicate handlers on this socket.
                socket.off()
            }
        }
}
