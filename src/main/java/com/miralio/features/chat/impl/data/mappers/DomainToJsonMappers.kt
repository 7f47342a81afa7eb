/*
 * Converts domain identifiers, feedback answers, ratings and attachment types into the string and
 * integer values written to JSON.
 */
package com.miralio.features.chat.impl.data.mappers

import com.miralio.features.chat.impl.domain.models.Attachment
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier

internal fun Identifier.toJsonString(): String {
    return value
}

internal fun Feedback.Survey.toJsonString(): String {
    return when (this) {
        Feedback.Survey.Yes -> "yes"
        Feedback.Survey.No -> "no"
        Feedback.Survey.NotYet -> "not_yet"
    }
}

/**
 * Ratings map onto a 5-to-1 scale, from VeryGood as 5 down to VeryBad as 1. parseRating in the
 * JSON parsers reads the same scale back.
 */
internal fun Feedback.Rating.toJsonInt(): Int {
    return when (this) {
        Feedback.Rating.VeryGood -> 5
        Feedback.Rating.Good -> 4
        Feedback.Rating.Neutral -> 3
        Feedback.Rating.Bad -> 2
        Feedback.Rating.VeryBad -> 1
    }
}

internal fun Attachment.Type.toFileType(): String {
    return when(this) {
        Attachment.Type.JPG -> "jpg"
        Attachment.Type.JPEG -> "jpeg"
        Attachment.Type.PNG -> "png"
        Attachment.Type.PDF -> "pdf"
    }
}
