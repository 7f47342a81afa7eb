/*
 * A chat event with no payload; as a data object it has one shared instance.
 */
package com.miralio.features.chat.impl.domain.models.events

data object StreamingStarted : ChatEvent
