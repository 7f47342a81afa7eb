/*
 * Exposes a featured-ideas URL that the handshake helper builds from the injected profile's user
 * id and the device's current language.
 */
package com.miralio.features.ideas.impl.presentation.viewmodel

import com.miralio.android.pa.api.model.Profile
import com.miralio.core.presentation.BaseViewModel
import java.util.Locale
import javax.inject.Inject

internal class FeaturedIdeasViewModel @Inject constructor(
    private val featuredIdeasHandShake: FeaturedIdeasHandShake,
    private val profile: Profile,
) : BaseViewModel() {

    /**
     * Recomputed on each read, so it follows a change of default locale.
     */
    val featuredIdeasUrl: String
        get() = featuredIdeasHandShake.handshakeURL(profile.userUid, Locale.getDefault().language)
}
