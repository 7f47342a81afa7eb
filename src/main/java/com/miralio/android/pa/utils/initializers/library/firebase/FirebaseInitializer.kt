/*
 * Initializes the default Firebase app with the given context. Unlike the other initializers here,
 * it has no @Inject constructor.
 */
package com.miralio.android.pa.utils.initializers.library.firebase

import android.content.Context
import com.miralio.android.pa.utils.initializers.library.LibraryInitializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer(private val context: Context) : LibraryInitializer {

    override fun initialize() {
        FirebaseApp.initializeApp(context)
    }
}
