/*
 * Captures List<GsonCountrySplitEnabled> so Gson can parse the generic list type.
 */
package com.miralio.features.platforms.split.impl.data.repositoeis

import com.google.gson.reflect.TypeToken

internal class CountrySplitEnabledListType : TypeToken<List<GsonCountrySplitEnabled>>()
