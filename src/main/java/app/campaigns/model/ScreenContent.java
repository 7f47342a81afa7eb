/*
 * Groups the three resources a screen shows: an image, a color and a video.
 */
package app.campaigns.model;

import app.model2.ResourceColor;
import app.model2.ResourceImage;
import app.model2.Video;

public interface ScreenContent {
	ResourceImage getSummary();

	ResourceColor getDetails();

	Video getFooter();
}
