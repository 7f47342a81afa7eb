/*
 * A CommunicationsMapper built from a ValueHandle and a DateParser, with no body.
 */
package app.dashboard.mapper

import com.miralio.commons.date.api.DateParser

class LocalizedFormatter(
    private val localizedMapper: ValueHandle,
    private val dateParser: DateParser
) : CommunicationsMapper
