package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * The install's attribution parameters as one URL-encoded query ("key=value&...").
 */
class SourceUserProperty(source: String) : UserProperty("install_source", source)
