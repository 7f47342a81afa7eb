/*
 * Serializable base class for filters whose only state is an immutable name string.
 */
package account5;

import java.io.Serializable;

public abstract class NamedFilter implements Serializable {

    public final String name;

    public NamedFilter(String name) {
        this.name = name;
    }

}
