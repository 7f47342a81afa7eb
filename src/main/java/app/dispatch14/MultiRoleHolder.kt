package app.dispatch14

/**
 * Four values handed on together. What each slot holds is the caller's role: ApiServiceFactory
 * reads the base URL, client config, builder hook and converter key; FlowScreenFactory and
 * DataFetchCoroutine read the dependencies their providers put in.
 */
class MultiRoleHolder<A, B, C, D>(
    @JvmField val primary: A,
    @JvmField val secondary: B,
    @JvmField val tertiary: C,
    @JvmField val quaternary: D,
)
