/*
 * Declares scheduling a reminder with a Context and cancelling it, implemented by
 * JalnoLioPushSchedulerImpl.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

import android.content.Context

internal interface JalnoLioPushScheduler {

    fun schedule(context: Context)

    fun cancel()

}
