/*
 * Sealed root type for chat effects, of which NavEffect is one branch.
 */
package com.miralio.features.chat.impl.presentation.mvi.effects

internal sealed interface Effect
