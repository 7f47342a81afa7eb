/*
 * Gson TypeToken subclass that captures DataServer's type for payload parsing.
 */
package com.miralio.features.pricealert.impl.domain.usecases

import com.google.gson.reflect.TypeToken

internal class DataServerTypeToken : TypeToken<DataServer>()
