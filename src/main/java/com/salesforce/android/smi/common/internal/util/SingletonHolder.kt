package com.salesforce.android.smi.common.internal.util

/**
 * A thread-safe wrapper for constructing a class once.
 *
 * @param creator The constructor method or lambda.
 */
public open class SingletonHolder<out T : Any, in A>(
    private val creator: (A) -> T
) {

    @Volatile
    private var instance: T? = null

    private var initializer: ((A) -> T)? = creator

    public fun destroyInstance(): SingletonHolder<T, A> = apply {
        synchronized(this@SingletonHolder) {
            this@SingletonHolder.initializer = creator
            this@SingletonHolder.instance = null
        }
    }

    /**
     * Double-checked locking: the second check inside the lock stops two threads both creating.
     * argA is ignored once an instance exists.
     */
    public fun getInstance(argA: A): T = instance ?: synchronized(this) {
        instance ?: initializer!!(argA).also {
            instance = it
            initializer = null
        }
    }
}
