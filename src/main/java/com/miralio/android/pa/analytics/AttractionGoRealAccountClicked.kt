/*
 * Go-real click from the account screen, which sets origin "account" on the shared go_real_clicked
 * event.
 */
package com.miralio.android.pa.analytics

import unnamed.Attraction

class AttractionGoRealAccountClicked(attraction: Attraction) : AttractionGoRealClicked(attraction, "account")
