/*
 * Screen states hide the about section unless a state overrides this flag.
 */
package com.miralio.features.exd.impl.presentation.details.models

internal sealed interface ExdDetailsScreenState {
    val isAboutVisible: Boolean get() = false
}
