/*
 * Loads the full details of a news item as soon as the view model is created. It first sets the
 * instrument context from the item's currency pair. It then fetches details in a language the
 * repository supports and publishes them to itemData, with status moving to Loading, then to Idle
 * or Error.
 */
package com.miralio.news.presentation.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.api.repository.news.NewsRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

class NewsDetailsViewModel @Inject constructor(
    private val item: NewsItem,
    private val repository: NewsRepository,
    private val instrumentContext: InstrumentContext,
    private val instrumentProvider: InstrumentProvider,
) : BaseViewModel() {

    val itemData = MutableLiveData<NewsItem>()

    init {
        loadEvent()
    }

    private suspend fun getLanguage(): String {
        val language = Locale.getDefault().language
        // Falls back to English when the device language is not offered; for example, a default
        // locale of "de" missing from languages() gives "en".
        return if (repository.languages().contains(language)) {
            language
        } else {
            "en"
        }
    }

    private suspend fun initInstrumentContext(symbol: String?) {
        if (symbol != null) {
            instrumentProvider.getInstrument(symbol).awaitSingleOrNull().let {
                instrumentContext.setValue(it)
            }
        }
    }

    private fun loadEvent() {
        viewModelScope.launch {
            try {
                initInstrumentContext(item.currencyPair)
                status.value = ViewStatus.Loading

                val language = getLanguage()
                val eventData = repository.details(language, item.id)

                status.value = ViewStatus.Idle()

                itemData.value = eventData
            } catch (e: Exception) {
                // Any failure, including the instrument lookup, ends in Error, whose retry action
                // reruns the whole load.
                status.value = ViewStatus.Error(e = e) { loadEvent() }
            }
        }
    }

}
