/*
 * Switches the launcher icon between a default and a Premier variant.
 */
package com.miralio.features.app.icon.changer.api

interface AppIconChanger {

    fun setDefaultIcon()

    fun setPremierIcon()

}
