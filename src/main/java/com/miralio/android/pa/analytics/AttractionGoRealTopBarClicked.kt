/*
 * Go-real click from the top bar, which sets origin "topbar" on the shared go_real_clicked event.
 */
package com.miralio.android.pa.analytics

import unnamed.Attraction

class AttractionGoRealTopBarClicked(attraction: Attraction) : AttractionGoRealClicked(attraction, "topbar")
