/*
 * Computes featuredIdeasUrl anew on each read from the profile's userUid and the current default
 * locale's language, passed to featuredIdeasHandShake.
 */
package com.miralio.android.pa.presentation.analytics.ideas

import com.miralio.android.pa.api.model.Profile
import com.miralio.core.presentation.BaseViewModel
import java.util.Locale
import javax.inject.Inject

class FeaturedIdeasViewModel @Inject constructor(
    private val featuredIdeasHandShake: FeaturedIdeasHandShake,
    private val profile: Profile
) : BaseViewModel() {

    val featuredIdeasUrl: String
        get() = featuredIdeasHandShake.handshakeURL(profile.userUid, Locale.getDefault().language)
}
