/*
 * Interface exposing a card's title, Labeled image, subtitle and body text.
 */
package passcode2;

import app.theme5.Labeled;

public interface Card {
    String title();

    Labeled image();

    String subtitle();

    String body();
}
