/*
 * Returns the URL's authority, for example "a.com:8080", and throws IllegalStateException when
 * there is none.
 */
package com.miralio.commons.network.api

import android.net.Uri

public fun String.domain(): String {
    return Uri.parse(this).authority ?: error("The url $this is malformed")
}
