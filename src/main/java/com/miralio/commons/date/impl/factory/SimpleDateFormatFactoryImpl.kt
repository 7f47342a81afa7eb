/*
 * Hands out non-lenient SimpleDateFormat instances. It reuses the cached one when the pattern,
 * locale and time zone match the previous request. Any different value builds a fresh formatter
 * that replaces it.
 */
package com.miralio.commons.date.impl.factory

import androidx.collection.LruCache
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Keeps only the most recently requested format in its cache.
 * */
class SimpleDateFormatFactoryImpl @Inject constructor() : SimpleDateFormatFactory {

    private val formatCache = LruCache<Key, SimpleDateFormat>(1)

    override fun create(format: String, locale: Locale, timeZone: TimeZone): SimpleDateFormat =
        Key(format, locale, timeZone).let { key ->
            formatCache.getOrCreateFormat(key)
        }

    private fun LruCache<Key, SimpleDateFormat>.getOrCreateFormat(
        key: Key
    ): SimpleDateFormat = get(key) ?: createFormat(key.format, key.locale, key.timeZone).also { put(key, it) }

    private fun createFormat(format: String, locale: Locale, timeZone: TimeZone): SimpleDateFormat =
        SimpleDateFormat(format, locale).apply {
            this.timeZone = timeZone
            // Non-lenient parsing makes out-of-range fields such as month 13 fail instead of
            // rolling over.
            isLenient = false
        }

    /**
     * Data class equality compares all three fields, which makes it usable as the cache key.
     */
    private data class Key(val format: String, val locale: Locale, val timeZone: TimeZone)
}
