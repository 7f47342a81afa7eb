package com.miralio.commons.experiments.client

interface ExperimentEnabledProvider {

    /**
     * @return true if the experiment is enabled, false otherwise.
     */
    fun isEnabled(): Boolean
}
