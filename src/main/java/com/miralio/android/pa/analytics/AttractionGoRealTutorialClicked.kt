/*
 * Subclass of AttractionGoRealClicked that passes two empty strings to its constructor;
 * constructor protected.
 */
package com.miralio.android.pa.analytics

class AttractionGoRealTutorialClicked protected constructor() : AttractionGoRealClicked("", "")
