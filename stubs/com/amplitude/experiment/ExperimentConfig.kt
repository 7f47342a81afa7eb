// Stand-in for Amplitude Experiment's ExperimentConfig: the client settings that the app chooses.
package com.amplitude.experiment

class ExperimentConfig internal constructor(
    val automaticFetchOnAmplitudeIdentityChange: Boolean,
    val automaticExposureTracking: Boolean,
) {
    class Builder {
        private var automaticFetchOnAmplitudeIdentityChange = false
        private var automaticExposureTracking = true

        fun automaticFetchOnAmplitudeIdentityChange(enabled: Boolean) =
            apply { automaticFetchOnAmplitudeIdentityChange = enabled }

        fun automaticExposureTracking(enabled: Boolean) = apply { automaticExposureTracking = enabled }

        fun build() = ExperimentConfig(automaticFetchOnAmplitudeIdentityChange, automaticExposureTracking)
    }
}
