/*
 * Action that holds a banner model, usable wherever an ActionHolder is expected.
 */
package app.banners

import app.mfp2.BannerModel

data class ViewCreated(val hardCodedBanner: BannerModel) : ActionHolder
