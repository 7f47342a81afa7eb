/*
 * User property swap_free_score, storing the integer score as its decimal string.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class SwapFreeScore(value: Int) : UserProperty(name = "swap_free_score", value = value.toString())
