/*
 * Write-side contract for host lists, with each name mapped to several hosts.
 */
package com.miralio.features.entry.impl.presentation.providers

interface EntryMutableHostsSource {
    fun setHosts(hosts: Map<String, List<String>>)
}
