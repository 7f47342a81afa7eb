/*
 * Volume screen state pairing volume values with an optional error renderer.
 */
package app.volume

data class ScreenState(
    val volumeState: VolumeState,
    val deviationState: FlowRenderer<VolumeError>?
)
