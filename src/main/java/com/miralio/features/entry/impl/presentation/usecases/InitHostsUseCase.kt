/*
 * Seeds the hosts source with a fixed map: one host under api and four hosts under api-backup.
 */
package com.miralio.features.entry.impl.presentation.usecases

import com.miralio.features.entry.impl.presentation.providers.EntryMutableHostsSource
import javax.inject.Inject

internal class InitHostsUseCase @Inject constructor(
    private val hostsSource: EntryMutableHostsSource,
) {
    fun execute() {
        // mapOf and listOf keep insertion order, so keys and hosts reach the source in the order
        // written.
        hostsSource.setHosts(
            mapOf(
                "api" to listOf("api.main.example"),
                "api-backup" to listOf("api.backup-one.example", "api.backup-two.example", "api.backup-three.example", "api.backup-four.example"),
            )
        )
    }
}
