/*
 * Marker type for serializable snapshots that declares no methods of its own.
 */
package app.model3;

import java.io.Serializable;

public interface Snapshot extends Serializable {

}
