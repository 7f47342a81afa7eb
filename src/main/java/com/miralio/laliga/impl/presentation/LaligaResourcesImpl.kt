/*
 * Supplies the Laliga resource ids from this feature module's generated R class. Each getter
 * returns a fixed id, and callers resolve the actual drawable or text through their own Context.
 */
package com.miralio.laliga.impl.presentation

import com.miralio.features.laliga.impl.R
import com.miralio.laliga.api.presentation.LaligaResources
import javax.inject.Inject

internal class LaligaResourcesImpl @Inject constructor() : LaligaResources {

    override val entryBackground: Int
        get() = R.drawable.laliga_entry_background

    override val entryLogo: Int
        get() = R.drawable.laliga_entry_logo

    override val videoLogo: Int
        get() = R.drawable.laliga_video_logo

    override val noVideoLogo: Int
        get() = R.drawable.laliga_no_video_logo

    override val laligaDescription: Int
        get() = R.string.entry_laliga_description
}
