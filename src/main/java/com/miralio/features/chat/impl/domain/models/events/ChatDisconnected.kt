/*
 * A ChatEvent with no payload, so every disconnection equals every other.
 */
package com.miralio.features.chat.impl.domain.models.events

data object ChatDisconnected : ChatEvent
