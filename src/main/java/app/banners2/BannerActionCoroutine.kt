/*
 * Top-level suspend handlers that turn banner messages into actions on a BannersViewModel. They
 * open the story flow or the browser through its router, push its cached banner data into
 * bannersState, or store a reported height in heightState.
 */
package app.banners2

import android.net.Uri
import app.factory.ScreenAction
import helpers.RouteKeys
import java.util.Locale
import json.Writer
import unnamed.AppUtils

suspend fun openStoryFlow(
	storyId: String,
	viewModel: BannersViewModel
): Unit {
	viewModel.router.openAll(RouteKeys.of("MFP_STORY_FLOW"), ScreenAction(storyId, 28))
	return Unit
}

suspend fun refreshBanners(
	key: String,
	viewModel: BannersViewModel
): Unit {
	// Only this key triggers a refresh, and only when bannerData is non-null; any other key, or
	// missing data, leaves bannersState untouched.
	if (key == "marketing.banners-stories") {
		val bannerData = viewModel.bannerData
		if (bannerData != null) {
			viewModel.bannersState.update(bannerData)
		}
	}
	return Unit
}

suspend fun openLink(
	message: String,
	viewModel: BannersViewModel
): Unit {
	val params = AppUtils.parse(message)
	val url = params.get("url")
	val host = Uri.parse(viewModel.environment.baseUrl()).host
	// The {public_domain} placeholder becomes the host of the environment base URL, or an empty
	// string when that URL has no host.
	val resolvedUrl = url.replace("{public_domain}", host ?: "", false)
	val method = params.get("method").lowercase(Locale.ROOT)
	// The method is lowercased first, so "GET" also opens the browser; any other method does
	// nothing.
	if (method == "get") {
		viewModel.router.open("BROWSER_APP", ScreenAction(resolvedUrl, 27))
	}
	return Unit
}

suspend fun updateHeight(
	message: String,
	viewModel: BannersViewModel
): Unit {
	val height = Writer(message).getInt("height")
	viewModel.heightState.value = height
	return Unit
}
