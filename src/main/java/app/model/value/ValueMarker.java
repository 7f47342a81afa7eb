/*
 * A Serializable marker interface with no members, implemented by the EmptyValue singletons.
 */
package app.model.value;

import java.io.Serializable;

public interface ValueMarker extends Serializable {
}
