package app.deeplink3

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

data class BannerDeepLinkDefault(val rawValue: String) {
    // Turns the raw banner value into an https URL, dropping the "exp:" marker and quotes
    fun toUrl(): HttpUrl {
        return rawValue
            .replace("dp:", "https://")
            .replace("exp:", "")
            .replace("\"", "")
            .toHttpUrl()
    }
}
