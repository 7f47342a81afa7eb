/*
 * Interface exposing a banner's title, Labeled image and body text.
 */
package passcode2;

import app.theme5.Labeled;

public interface Banner {
    String title();

    Labeled image();

    String body();
}
