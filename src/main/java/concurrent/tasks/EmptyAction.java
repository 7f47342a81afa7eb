/*
 * Action that does nothing when run and reports itself as EmptyAction.
 */
package concurrent.tasks;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action
{
    @Override
    public void run() {}

    @Override
    public String toString() {
        return "EmptyAction";
    }
}
