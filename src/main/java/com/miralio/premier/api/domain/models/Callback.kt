/*
 * A closed, Serializable set of callback states, each represented by a single data object
 * instance.
 */
package com.miralio.premier.api.domain.models

import java.io.Serializable

sealed interface Callback : Serializable {
    data object Unknown : Callback
    data object Unavailable : Callback
    data object Available : Callback
    data object Requested : Callback
}
