package com.miralio.android.pa.di.feature.entry

import com.miralio.commons.network.impl.quanetra.source.MutableHostsSource
import com.miralio.features.entry.impl.presentation.providers.EntryMutableHostsSource
import javax.inject.Inject

internal class EntryMutableHostsSourceImpl @Inject constructor(
    private val mutableHostsSource: MutableHostsSource
) : EntryMutableHostsSource {

    override fun setHosts(hosts: Map<String, List<String>>) {
        mutableHostsSource.setHosts(hosts)
    }
}
