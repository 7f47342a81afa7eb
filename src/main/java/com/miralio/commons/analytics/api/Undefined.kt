/*
 * Singleton origin whose id is undefined and which has no extras.
 */
package com.miralio.commons.analytics.api

object Undefined : Origin("undefined")
