/*
 * Adapts the notification center's language mapper to the shared NetworkDataMapper.mapLang,
 * returning its result unchanged.
 */
package com.miralio.android.pa.di.feature.notificationcenter

import com.miralio.feature.notificationcenter.data.repositories.NotificationLanguageMapper
import com.miralio.pa.data.mapper.NetworkDataMapper
import javax.inject.Inject

class NotificationLanguageMapperImpl @Inject constructor() : NotificationLanguageMapper {
    override fun map(lang: String) = NetworkDataMapper.mapLang(lang)
}
