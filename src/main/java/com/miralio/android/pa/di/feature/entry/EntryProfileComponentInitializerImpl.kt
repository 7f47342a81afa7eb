/*
 * Bridges entry's profile initialization to TraderApp.profileComponent, reporting readiness by
 * whether that component exists.
 */
package com.miralio.android.pa.di.feature.entry

import com.miralio.android.pa.TraderApp
import com.miralio.features.entry.impl.presentation.providers.EntryProfileComponentInitializer
import javax.inject.Inject

class EntryProfileComponentInitializerImpl @Inject constructor(

) : EntryProfileComponentInitializer {

    override fun isInitialized(): Boolean {
        return TraderApp.profileComponent != null
    }

    override fun init() {
        // The !! throws NullPointerException when profileComponent is null, so callers must check
        // isInitialized first.
        TraderApp.profileComponent!!.initializer().init()
    }
}
