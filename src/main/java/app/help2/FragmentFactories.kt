/*
 * Builds navigation Factory objects. Each one creates a new fragment and attaches its inputs as an
 * arguments bundle under fixed string keys.
 */
package app.help2

import analytics4.Origin
import app.conditions.VideoType
import bundles.bundleOfPairs
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment
import com.miralio.navigation.api.Factory

class FragmentFactories {

    companion object {

        fun priceAlertDetailsDialogFactory(
            alertId: String,
            origin: Origin
        ): Factory = Factory {
            // The fragment is built inside the Factory lambda, so each time the Factory is invoked
            // it yields a new instance rather than a shared one.
            PriceAlertDetailsDialog().apply {
                val bundle = bundleOfPairs(
                    "id" to alertId,
                    "origin" to origin
                )

                // Arguments are set inside apply, so the fragment already holds them when the
                // lambda returns it. The receiving fragment finds the values only under these
                // exact keys.
                arguments = bundle
            }
        }

        fun videoPlayerFragment(
            videoUrl: String,
            previewUrl: String,
            videoType: VideoType
        ): Factory = Factory {
            ValriRoVideoFragment().apply {
                // The video type is placed in the bundle as an object, while both URLs go in as
                // strings.
                val bundle = bundleOfPairs(
                    "VIDEO_URL_KEY" to videoUrl,
                    "PREVIEW_URL_KEY" to previewUrl,
                    "VIDEO_TYPE_KEY" to videoType
                )

                arguments = bundle
            }
        }
    }

}
