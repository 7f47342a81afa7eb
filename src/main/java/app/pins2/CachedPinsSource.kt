/*
 * Serves pin sets from memory first, then from disk, then from the network source. Any set it
 * fetches again is written to both stores. An expired set in memory is replaced at once.
 */
package app.pins2

import app.compose5.currentTime
import app.pins.PinSet
import app.replay.state.PinsStorage
import app.replay.state.ReplayStateHolder
import app.rewards.RewardsReducer
import com.google.firebase.messaging.x_2

class CachedPinsSource(
    memoryStorage: ReplayStateHolder,
    diskStorage: x_2,
    source: NetworkPinsSource,
    val nowDateFactory: RewardsReducer,
) : TelemetryClientHandle {

  val memoryStorage: PinsStorage = memoryStorage
  val diskStorage: PinsStorage = diskStorage
  val source: TelemetryClientHandle = source

  override fun getRequest(): PinSet {
    var pins = memoryStorage.load()
    // Expired pins in memory are refreshed from the source right away
    if (pins != null && pins.expiresAt <= nowDateFactory.currentTime) {
      // If the source throws, the expired set stays in both stores.
      pins = source.getRequest()
      diskStorage.save(pins)
      memoryStorage.save(pins)
    }

    // A disk copy is used only while it is unexpired, and it is copied into memory. Otherwise the
    // source is queried.
    return pins
        ?: diskStorage.load()
            ?.takeIf { it.expiresAt > nowDateFactory.currentTime }
            ?.also(memoryStorage::save)
        ?: source.getRequest()
            .also(diskStorage::save)
            .also(memoryStorage::save)
  }

  /**
   * With both stores cleared, the next request must go to the source.
   */
  override fun release() {
    memoryStorage.save(null)
    diskStorage.save(null)
  }
}
