package com.miralio.features.ralsarex.impl

import com.miralio.features.entry.api.EntryNavigator

/**
 * The application must implement this, because RalsaRexActivity casts its application to it
 * when injection fails.
 */
interface EntryNavigatorProvider {
    fun get(): EntryNavigator
}
