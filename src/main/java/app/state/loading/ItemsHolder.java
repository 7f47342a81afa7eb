/*
 * Interface for states that expose a list of items.
 */
package app.state.loading;

import java.util.List;

public interface ItemsHolder {

    List getItems();
}
