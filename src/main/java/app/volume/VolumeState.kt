/*
 * Volume value with its total, minimum and step, plus a VolumeError validation flow.
 */
package app.volume

import terminal.flow.SuspendingBranch

data class VolumeState(
    val volume: Double,
    val totalVolume: Double,
    val minVolume: Double,
    val step: Double,
    val validationStateFlow: SuspendingBranch<VolumeError, VolumeError>
)
