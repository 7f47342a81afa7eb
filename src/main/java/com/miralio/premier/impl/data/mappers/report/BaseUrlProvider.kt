/*
 * Supplies a base URL as a string through its one method, provide.
 */
package com.miralio.premier.impl.data.mappers.report

internal interface BaseUrlProvider {
    fun provide(): String
}
