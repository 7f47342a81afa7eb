/*
 * Downloads a pin set from one of two mirrors, tried in random order. It fails only when neither
 * mirror gives a usable set.
 */
package app.pins2

import app.logging.Logger2
import app.navigation13.ScreenFactory
import app.pins.PinSet
import app.security.ui.Action
import app.support.AutofillProfileStoreImpl
import com.google.firebase.messaging.x_2
import okhttp3.OkHttpClient

class NetworkPinsSource(
    val buildConfig: ScreenFactory,
    val pinsFactory: x_2,
) : TelemetryClientHandle {

  val errorReporter: Logger2 = AutofillProfileStoreImpl.errorReporter(this)

  override fun getRequest(): PinSet {
    val timedAction = OkHttpClient()
    // The first mirror that succeeds wins. Each failure is logged and the next URL is tried. Once
    // both have failed, error throws IllegalStateException.
    return listOf("https://static.pins-primary.example/pins.json", "https://static.pins-secondary.example/pins.json")
        .shuffled()
        .firstNotNullOfOrNull { url ->
          runCatching { fetchPinsFrom(timedAction, url) }
              .onFailure { errorReporter.logException(RuntimeException("Could not load pins: $url", it)) }
              .getOrNull()
        }
        ?: error("No pins to return")
  }

  fun fetchPinsFrom(timedAction: OkHttpClient, url: String): PinSet {
    val getAction = Action(6)
    getAction.url(url)
    val body = timedAction.newCall(getAction.buildRequest())
        .execute()
        .body
        ?: error("Response body is absent")
    // The stream is closed after the factory's call. An empty item set counts as a failure, so the
    // other mirror is tried.
    return body.charStream()
        .use(pinsFactory::j)
        .takeIf { it.items.isNotEmpty() }
        ?: error("Certificates are absent or invalid")
  }

  /**
   * Nothing is cached here, so there is nothing to clear.
   */
  override fun release() {}
}
