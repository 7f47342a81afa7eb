// Stand-in for Amplitude Experiment's ExperimentUserProvider: supplies the user that fetches are made for.
package com.amplitude.experiment

interface ExperimentUserProvider {
    fun getUser(): ExperimentUser
}
