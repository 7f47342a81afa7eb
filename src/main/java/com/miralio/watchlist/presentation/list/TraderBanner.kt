/*
 * Marker object put into a list so TraderBannerDelegate draws the banner row there.
 */
package com.miralio.watchlist.presentation.list

object TraderBanner
