package app.dashboard.mapper

import app.dateformat.DateFormatterProvider

/**
 * Takes a value mapper and a date provider and declares no members of its own.
 */
class LocalizedFormatter(
    private val localizedMapper: ValueHandle,
    private val dateParser: DateFormatterProvider
) : CommunicationsMapper
