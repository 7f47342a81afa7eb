package websocket

/**
 * An event in the life of the trading socket connection (a request received, opened, failed...),
 * published through the connection state flow.
 */
abstract class AppLifecycleEvent
