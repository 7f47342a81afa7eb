/*
 * Interface whose create returns a Date; the bound implementation returns now.
 */
package com.miralio.commons.date.api

import java.util.Date

interface NowDateFactory {
    fun create(): Date
}
