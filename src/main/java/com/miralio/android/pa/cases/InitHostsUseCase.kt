/*
 * Seeds the mutable hosts source with a fixed table: the "api" key lists one host and "api-backup"
 * lists four alternatives.
 */
package com.miralio.android.pa.cases

import com.miralio.android.pa.networking.quanetra.source.MutableHostsSource
import javax.inject.Inject

class InitHostsUseCase @Inject constructor(
    private val hostsSource: MutableHostsSource
) {
    fun execute() {
        hostsSource.setHosts(mapOf(
            "api" to listOf("api.host-one.example"),
            "api-backup" to listOf("api.host-two.example", "api.host-three.example", "api.host-four.example", "api.host-five.example")
        ))
    }
}
