/*
 * Read-only view of the running device's OS and hardware identity.
 */
package com.miralio.commons.push.impl.device

interface Device {

    val apiVersion: Int

    val manufacturer: String

    val publicModel: String

    val osVersion: String

    val privateModel: String

}
