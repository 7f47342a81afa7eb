// Stand-in for Amplitude Experiment's ExperimentUser: the user fields that the app hands to the experiment client.
package com.amplitude.experiment

data class ExperimentUser(
    val userId: String? = null,
    val deviceId: String? = null,
    val version: String? = null,
    val platform: String? = null,
    val language: String? = null,
    val os: String? = null,
    val deviceBrand: String? = null,
    val deviceManufacturer: String? = null,
    val deviceModel: String? = null,
    val carrier: String? = null,
) {
    class Builder {
        private var userId: String? = null
        private var deviceId: String? = null
        private var version: String? = null
        private var platform: String? = null
        private var language: String? = null
        private var os: String? = null
        private var deviceBrand: String? = null
        private var deviceManufacturer: String? = null
        private var deviceModel: String? = null
        private var carrier: String? = null

        fun userId(userId: String?) = apply { this.userId = userId }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun version(version: String?) = apply { this.version = version }
        fun platform(platform: String?) = apply { this.platform = platform }
        fun language(language: String?) = apply { this.language = language }
        fun os(os: String?) = apply { this.os = os }
        fun deviceBrand(deviceBrand: String?) = apply { this.deviceBrand = deviceBrand }
        fun deviceManufacturer(deviceManufacturer: String?) = apply { this.deviceManufacturer = deviceManufacturer }
        fun deviceModel(deviceModel: String?) = apply { this.deviceModel = deviceModel }
        fun carrier(carrier: String?) = apply { this.carrier = carrier }

        fun build() = ExperimentUser(
            userId, deviceId, version, platform, language, os, deviceBrand, deviceManufacturer, deviceModel, carrier
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
