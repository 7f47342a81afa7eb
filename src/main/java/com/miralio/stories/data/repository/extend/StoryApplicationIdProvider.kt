/*
 * Supplies an application id string on demand.
 */
package com.miralio.stories.data.repository.extend

interface StoryApplicationIdProvider {
    fun provide() : String
}
