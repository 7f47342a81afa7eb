// Stand-in for Amplitude Experiment's Logger: writes debug lines to the Android log.
package com.amplitude.experiment.util

import android.util.Log

object Logger {
    private const val TAG = "Experiment"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
