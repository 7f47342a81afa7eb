/*
 * Observes LiveData through a LiveDataHost and records each source in the host's list, so
 * clearObservers can detach all of them from the host's owner at once.
 */
package com.miralio.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observe(host: LiveDataHost, observer: (T) -> Unit) {
    host.liveDataList += this
    observe(host.lifecycleOwner, Observer(observer))
}

fun <T> LiveData<T>.removeObservers(host: LiveDataHost) {
    host.liveDataList -= this
    removeObservers(host.lifecycleOwner)
}

fun LiveDataHost.clearObservers() {
    liveDataList.forEach { it.removeObservers(lifecycleOwner) }
    liveDataList.clear()
}
