/*
 * Holds an ActivityTracker in one read-only property, currentActivityProvider.
 */
package app.activity

import app.activity2.ActivityTracker

class CurrentActivityHolder(val currentActivityProvider: ActivityTracker)
