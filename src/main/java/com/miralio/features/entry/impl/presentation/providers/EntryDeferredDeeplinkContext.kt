/*
 * Pairs a nullable Intent setter with an Observable of Optional Intents, because Rx streams cannot
 * emit null.
 */
package com.miralio.features.entry.impl.presentation.providers

import android.content.Intent
import com.miralio.android.pa.api.utils.Optional
import io.reactivex.Observable

interface EntryDeferredDeeplinkContext {
    fun setValue(intent: Intent?)
    fun listener(): Observable<Optional<Intent>>
}
