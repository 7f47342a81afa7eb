package com.miralio.android.pa.di.feature.entry

import android.content.Intent
import com.miralio.android.pa.analytics.DeferredDeeplinkContext
import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.entry.impl.presentation.providers.EntryDeferredDeeplinkContext
import io.reactivex.Observable
import javax.inject.Inject

class EntryDeferredDeeplinkContextImpl @Inject constructor(
    private val deeplinkContext: DeferredDeeplinkContext
) : EntryDeferredDeeplinkContext {

    override fun setValue(intent: Intent?) {
        deeplinkContext.setValue(intent)
    }

    override fun listener(): Observable<Optional<Intent>> = deeplinkContext.listener()
}
