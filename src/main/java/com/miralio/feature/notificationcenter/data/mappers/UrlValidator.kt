/*
 * Wraps URLUtil.isValidUrl in an injectable class for NotificationButtonMapper.
 */
package com.miralio.feature.notificationcenter.data.mappers

import android.webkit.URLUtil
import javax.inject.Inject

class UrlValidator @Inject constructor() {
    fun isValid(url: String): Boolean = URLUtil.isValidUrl(url)
}
