/*
 * Plain string aliases; a pinning list maps each endpoint to its pins.
 */
package com.miralio.android.pa.networking.quanetra

typealias Endpoint = String
typealias Pin = String
typealias HostName = String
typealias PinningList = Map<Endpoint, List<Pin>>
