/*
 * Adjusts and fills the banner container view: it toggles visibility and height by state, and
 * hands the fragment's loaded banners to BannerRenderer.
 */
package app.banners2

import android.view.View
import android.view.ViewGroup
import bannerview.BannerRenderer
import com.miralio.stories.presentation.mfp.banners.BannersFragment
import common.BannerSizes
import views.ViewVisibility

suspend fun applyBannerHeight(
	fragment: BannersFragment,
	view: View,
	state: Int
): Unit {
	// State 1 hides the view and any other state shows it; the height is recomputed in both cases.
	if (state == 1) {
		ViewVisibility.hide(view)
	} else {
		ViewVisibility.show(view)
	}
	view.layoutParams.height = BannerSizes.heightFor(fragment, state)
	// The new height only takes effect once layout runs again.
	view.requestLayout()
	return Unit
}

suspend fun renderBanners(fragment: BannersFragment, view: View): Unit {
	BannerRenderer.render(fragment.loadBanners(), view as ViewGroup)
	return Unit
}
