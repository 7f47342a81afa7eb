/*
 * Builds the host description JSON from two fixed values plus the language, device model name and
 * display app version.
 */
package com.miralio.commons.mfp.impl.models.factories

import com.miralio.android.pa.domain.usecases.GetDisplayAppVersionUseCase
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.commons.push.api.usecases.GetDeviceModelNameUseCase
import com.miralio.comons.mfp.api.models.JsonObject
import javax.inject.Inject

class HostConfigJsonFactoryImpl @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val getDeviceModelNameUseCase: GetDeviceModelNameUseCase,
    private val getDisplayAppVersionUseCase: GetDisplayAppVersionUseCase
) : HostConfigJsonFactory {

    /**
     * Nothing is cached: each call reads the language and runs both use cases again, so the result
     * reflects their values at call time.
     */
    override fun create(): JsonObject {
        return JsonObject.Builder()
            .put("hostId", "forexMobile")
            .put("device", "android")
            .put("language", languageRepository.language)
            .put("modelName", getDeviceModelNameUseCase.execute())
            .put("appVersion", getDisplayAppVersionUseCase.execute())
            .build()
    }

}
