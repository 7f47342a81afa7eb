/*
 * Holds a progress fraction that counts as finished at exactly FINISHED_VALUE.
 */
package com.miralio.premier.api.domain.models

import java.io.Serializable

data class ProgressRatio(val value: Double) : Serializable {
    companion object {
        const val FINISHED_VALUE = 1.0
        private val EMPTY = ProgressRatio(0.0)

        fun createEmpty(): ProgressRatio = EMPTY
    }

    /**
     * Exact equality, so 1.5 or 0.9999 both count as not finished.
     */
    fun isFinished(): Boolean = value == FINISHED_VALUE
}
