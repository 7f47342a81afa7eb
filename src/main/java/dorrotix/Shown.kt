/*
 * Wraps one banner model as an app component.
 */
package dorrotix

import app.mfp2.BannerModel

data class Shown(val banner: BannerModel) : AppComponent
