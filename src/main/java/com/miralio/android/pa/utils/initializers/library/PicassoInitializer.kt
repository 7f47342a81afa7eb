/*
 * Makes the injected Picasso the global singleton; Picasso throws if one was already set.
 */
package com.miralio.android.pa.utils.initializers.library

import com.squareup.picasso.Picasso

class PicassoInitializer(
    private val picasso: Picasso
) : LibraryInitializer {

    override fun initialize() {
        Picasso.setSingletonInstance(picasso)
    }
}
