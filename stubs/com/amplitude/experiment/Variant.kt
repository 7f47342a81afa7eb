// Stand-in for Amplitude Experiment's Variant: a flag's value and optional payload.
package com.amplitude.experiment

data class Variant(val value: String? = null, val payload: Any? = null)
