package app.compose6;

import az1.i_2;

public interface Runner {
    /**
     * ComposableHost's version returns COROUTINE_SUSPENDED when suspended and otherwise returns
     * Unit.
     */
    Object run(ComposeHost composeHost, i_2 block);
}
