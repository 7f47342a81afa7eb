/*
 * Contract that supplies a title value as an Int, not a String.
 */
package com.miralio.features.vps.api

interface VpsStringsProvider {
    fun getTitle(): Int
}
