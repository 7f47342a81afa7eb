/*
 * Builds a device label of the form "<manufacturer and model>, OS <version>" from Device fields,
 * and falls back to a fixed name when the model text ends up blank.
 */
package com.miralio.commons.push.impl.usecases

import com.miralio.commons.push.api.usecases.GetDeviceModelNameUseCase
import com.miralio.commons.push.impl.device.Device
import javax.inject.Inject

internal class GetDeviceModelNameUseCaseImpl @Inject constructor(
    private val device: Device,
) : GetDeviceModelNameUseCase {

    override fun execute(): String = listOf(trimmedModelName, osVersionText).joinToString(", ")

    private val trimmedModelName: String
        get() {
            // The slashes are stripped because a blank public model gives " / B2"; with a blank
            // manufacturer that becomes "B2".
            val modelName = fullDeviceModel.trim().removePrefix("/").removeSuffix("/").trim()
            return modelName.ifBlank { "Android Device" }
        }

    private val osVersionText: String
        get() = "OS ${device.osVersion}"

    private val fullDeviceModel: String
        get() {
            val model = when (device.privateModel) {
                device.publicModel -> device.publicModel
                else -> "${device.publicModel} / ${device.privateModel}"
            }
            return when {
                // This is a case-sensitive substring check, so manufacturer "Maker" with model
                // "A1" becomes "Maker A1", while model "Maker A1" is kept as is.
                device.manufacturer in model -> model
                else -> "${device.manufacturer} $model"
            }
        }

}
