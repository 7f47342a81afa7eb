/*
 * Pairs two no-argument hooks, init and destroy, which ProfileComponent exposes through
 * initializer().
 */
package com.miralio.android.pa.di.component

interface ComponentInitializer {

    fun init()

    fun destroy()
}
