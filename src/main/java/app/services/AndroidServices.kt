/*
 * Holds an Android context and a GeneratedComponent that is built lazily on first read.
 */
package app.services

import android.content.Context

class AndroidServices(private val context: Context) {

    private val lazyComponent = lazy { GeneratedComponent() }
}
