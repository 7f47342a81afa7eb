/*
 * Fetches one frame model in init, so creating the view model starts the load once on the io
 * dispatcher, and exposes the result as a flow. It also forwards analytics events after turning
 * their JSON payload into a string map.
 */
package com.miralio.android.pa.valriro.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.valriro.domain.models.ValriRoFrameModel
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoFrameModelUseCase
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.launch
import com.miralio.core.utils.nullIfBlank
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class ValriRoFrameViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    internal val analytics: AppAnalytics,
    private val getSwapFreeFrameModel: GetValriRoFrameModelUseCase
) : LoggerViewModel() {

    private val mutableFrame = MutableStateFlow<ValriRoFrameModel?>(null)
    /**
     * Filters out the initial null, so collectors receive nothing until a non-null model is
     * stored, and nothing at all if the use case returns null or throws.
     */
    val frame: Flow<ValriRoFrameModel>
        get() = mutableFrame.filterNotNull()

    init {
        launch(viewModelScope, dispatchers.io, {
            logger
                .error(it)
        }) { mutableFrame.value = getSwapFreeFrameModel() }
    }

    /**
     * A null or blank payload gives an empty map. Unparsable JSON is logged and also gives an
     * empty map, while {"screen":"home"} gives screen mapped to home.
     */
    internal fun convertToMap(payload: String?): Map<String, String> {
        return try {
            payload
                ?.nullIfBlank()
                ?.let {
                    Gson().fromJson(payload, object : TypeToken<Map<String, String>>() {}.type)
                }.orEmpty()
        } catch (th: Throwable) {
            logger.error(th)
            emptyMap()
        }
    }

    fun log(eventName: String, payload: String?) {
        launch(viewModelScope, dispatchers.io, {
            logger
                .error(it)
        }) { analytics.sendEvent(Event(eventName, convertToMap(payload))) }
    }
}
