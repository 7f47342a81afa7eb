/*
 * Contract to initialize the profile component and to query whether that happened.
 */
package com.miralio.features.entry.impl.presentation.providers

interface EntryProfileComponentInitializer {
    fun init()

    fun isInitialized(): Boolean
}
