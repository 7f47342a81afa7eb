package com.miralio.features.ralvovo.impl.presentation.views

import dx1.TypeReference2

// Keeps the generic Map<String, String> type available at runtime for JSON deserialization.
class ParamsMapType() : TypeReference2<Map<String, String>>()
