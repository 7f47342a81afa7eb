/*
 * Returns a URL string on demand through provide.
 */
package com.miralio.evririx.impl.presentation.info.view

interface EvriRixMarginUrlProvider {

    fun provide(): String
}
