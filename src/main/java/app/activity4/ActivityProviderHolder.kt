/*
 * Wraps an ActivityTracker so it can be passed around as one value.
 */
package app.activity4

import app.activity2.ActivityTracker

class ActivityProviderHolder(val currentActivityProvider: ActivityTracker)
