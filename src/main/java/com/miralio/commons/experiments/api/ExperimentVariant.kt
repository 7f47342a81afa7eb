/*
 * Raw variant value and payload, with the value mapped to a Group.
 */
package com.miralio.commons.experiments.api

data class ExperimentVariant(
    val value: String?,
    val payload: Any?
) {
    /**
     * Matching ignores case, so "B" gives Group.B, while a null or unknown value gives null.
     */
    val userGroup: Group?
        get() = when(value?.lowercase()) {
            "a" -> Group.A
            "b" -> Group.B
            "c" -> Group.C
            "ctrl" -> Group.CTRL
            "ctrl2" -> Group.CTRL2
            else -> null
        }
}
