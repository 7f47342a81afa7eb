package com.miralio.features.ralvovo.impl.presentation.views

import com.google.gson.reflect.TypeToken

// Keeps the generic Map<String, String> type available at runtime for JSON deserialization.
class ParamsMapType() : TypeToken<Map<String, String>>()
