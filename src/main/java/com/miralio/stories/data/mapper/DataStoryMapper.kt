/*
 * Turns story payloads from StoryApi into domain story models, with one map overload per payload
 * type. Nested parts such as titles, body items and buttons are mapped by the other overloads.
 * Date strings go through two formatters held by the instance. Date-only values for statistics and
 * symbols pages are read in UTC, while story start and end times are read in the default time
 * zone. Optional colors are wrapped in Color.Raw only when present.
 */
package com.miralio.stories.data.mapper

import com.miralio.core.utils.Color
import com.miralio.stories.data.repository.StoryApi
import com.miralio.stories.domain.models.BasicStoryPage
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.domain.models.StatisticsStoryPage
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryBodyItem
import com.miralio.stories.domain.models.StoryText
import com.miralio.android.pa.api.model.StoryType
import com.miralio.stories.domain.models.SymbolsStoryPage

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

internal class DataStoryMapper @Inject constructor() {

    /**
     * Reads year, month and day only, in UTC, so the resulting instant does not shift with the
     * device zone. Text that does not start with this pattern makes parse throw ParseException.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * No zone is set, so these times are read in the default time zone. Characters after the
     * seconds, such as a fraction or an offset, are ignored by parse.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /**
     * Missing isExperiment, contentId, languageCode and storyName become false, 0 and empty
     * strings. A present start or end date that fails to parse throws instead of becoming null.
     */
    fun map(from: StoryApi.DataStory): Story = Story(
        title = from.widget.title?.let(::map),
        storyId = from.storyId,
        type = StoryType.fromId(from.type),
        startDate = from.startDate?.let(dateTimeFormat::parse),
        endDate = from.endDate?.let(dateTimeFormat::parse),
        country = from.country,
        exceptCountry = from.exceptCountry,
        userUid = from.userUid,
        image = from.widget.image,
        backgroundColor = from.widget.background?.let(Color::Raw),
        isExperiment = from.isExperiment ?: false,
        contentId = from.contentId ?: 0,
        languageCode = from.languageCode ?: "",
        storyName = from.storyName ?: ""
    )

    /**
     * Null body entries are dropped before mapping. The page's button can still end up null when
     * the payload button has no name.
     */
    fun map(from: StoryApi.DataStoryPage): BasicStoryPage = BasicStoryPage(
        title = from.title?.let(::map),
        body = from.body.filterNotNull().map(::map),
        button = from.button?.let(::map),
        backgroundColor = from.background?.let(Color::Raw),
        backgroundImage = from.image
    )

    fun map(from: StoryApi.DataStoryBodyItem): StoryBodyItem = StoryBodyItem(
        text = from.text,
        color = from.color?.let(Color::Raw),
        image = from.image
    )

    fun map(from: StoryApi.DataStoryBodyItem.Format): StoryBodyItem.Format =
        StoryBodyItem.Format(
            size = from.size,
            color = from.color?.let(Color::Raw)
        )

    fun map(from: StoryApi.DataStoryText): StoryText = StoryText(
        text = from.text,
        color = from.color?.let(Color::Raw)
    )

    /**
     * Builds a button only when it has a name. With a null name the whole button is dropped, even
     * if url or action is set.
     */
    fun map(from: StoryApi.DataStoryButton): PageButton? = from.name?.let {
        PageButton(
            name = it,
            url = from.url,
            action = from.action,
            details = from.details,
            color = from.color?.let(Color::Raw)
        )
    }

    /**
     * parse either returns a date or throws, so the !! checks below only assert the platform type.
     * Each tvUsd entry becomes a parsed date paired with its value, in input order.
     */
    fun map(from: StoryApi.DataStatisticsStoryPage): StatisticsStoryPage {
        val volume = from.tvUsd.map { dataVolume ->
            dateFormat.parse(dataVolume.date) to dataVolume.value
        }
        val sell = from.ordersType.sell
        val buy = from.ordersType.buy
        val startDate = dateFormat.parse(from.startDate)
        val endDate = dateFormat.parse(from.endDate)
        return StatisticsStoryPage(
            startDate = startDate!!,
            endDate = endDate!!,
            buyCount = buy,
            sellCount = sell,
            ordersCount = from.orders,
            tvUsd = volume,
            totalTvUsd = from.totalTvUsd,
            withdrawalUsd = from.withdrawalUsd,
            profitUsd = from.profitUsd
        )
    }

    fun map(from: StoryApi.DataSymbolsStoryPage): SymbolsStoryPage = SymbolsStoryPage(
        startDate = dateFormat.parse(from.startDate),
        endDate = dateFormat.parse(from.endDate),
        ordersCount = from.orders,
        symbols = from.instruments.sortedByDescending {
            // Sorts highest value first, and the sort is stable. For values 3, 7, 5 the order
            // becomes 7, 5, 3, and equal values keep their input order.
            it.value
        }.map {
            it.instrument to it.value
        }
    )
}
