package app.pins2

import app.navigation13.ScreenFactory
import app.pins.PinSet
import com.google.firebase.messaging.x_2

/**
 * Mode 0 parses the bundled pins; any other mode takes the pins of the main source
 * (empty when it fails) and merges them with the pins of the backup source.
 */
class PinsFallbackSource : TelemetryClientHandle {

  /**
   * Records which constructor built this instance and so how source and fallbackSource are cast.
   */
  val mode: Int
  val source: Any
  val fallbackSource: Any

  constructor(
      mainSource: CachedPinsSource,
      backupSource: PinsFallbackSource,
  ) {
    mode = 1
    source = mainSource
    fallbackSource = backupSource
  }

  constructor(
      buildConfig: ScreenFactory,
      factory: x_2,
  ) {
    mode = 0
    source = buildConfig
    fallbackSource = factory
  }

  override fun release() {
    when (mode) {
      // Bundled pins keep no state, so there is nothing to reset.
      0 -> Unit
      else -> {
        (source as TelemetryClientHandle).release()
        (fallbackSource as TelemetryClientHandle).release()
      }
    }
  }

  override fun getRequest(): PinSet = when (mode) {
    // The bundled pins are parsed again on every call.
    0 -> "[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\", \"sha256/E3tYcwo9CiqATmKtpMLW5V+pzIq+ZoDmpXSiJlXGmTo=\", \"sha256/a9khLOZJxlnJyrxstg/P+seiDCm+Yf3OsrXyFocBaI0=\"]"
        .reader()
        .use { (fallbackSource as x_2).i(it) }
    else -> {
      // A failing main source yields an empty set, so the backup pins are always merged and
      // returned.
      val pins = runCatching { (source as TelemetryClientHandle).getRequest() }
          .getOrDefault(PinSet(emptySet(), 0))
      pins.merge((fallbackSource as TelemetryClientHandle).getRequest())
    }
  }
}
