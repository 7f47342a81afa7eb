/*
 * Declares a source for a website URL that may be absent.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel

interface WebSiteUrlProvider {
    fun getWebsiteUrl(): String?
}
