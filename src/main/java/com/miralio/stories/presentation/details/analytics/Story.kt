/*
 * Analytics origin labelled "story".
 */
package com.miralio.stories.presentation.details.analytics

import com.miralio.commons.analytics.api.Origin

object Story : Origin("story")
