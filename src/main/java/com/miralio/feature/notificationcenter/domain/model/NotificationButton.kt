package com.miralio.feature.notificationcenter.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NotificationButton(open val title: String, open val action: String) : Parcelable {
	@Parcelize
	data object Empty : NotificationButton("", "")

	@Parcelize
	data class Url(
		override val title: String,
		val url: String,
	) : NotificationButton(title, "url") {

		fun getUrlWithPublicDomain(publicUrl: String?): String {
			return if (publicUrl != null) url.replace("{public_domain}", publicUrl) else url
		}
	}

	@Parcelize
	data class Action(
		override val title: String,
		override val action: String,
	) : NotificationButton(title, action)
}
