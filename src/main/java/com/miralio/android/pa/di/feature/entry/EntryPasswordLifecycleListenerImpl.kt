package com.miralio.android.pa.di.feature.entry

import com.miralio.android.pa.service.PasswordLifecycleListener
import com.miralio.features.entry.api.EntryPasswordLifecycleListener
import javax.inject.Inject

class EntryPasswordLifecycleListenerImpl @Inject constructor(
    private val passwordLifecycleListener: PasswordLifecycleListener
) : EntryPasswordLifecycleListener {

    override fun isLoginRequired(): Boolean = passwordLifecycleListener.isLoginRequired
}
