/*
 * Abstract root that makes each subclass java.io.Serializable, adding no members.
 */
package app.grace;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
