package app.factory4

import com.miralio.terminal.connection.provider.base.BaseProvider

/**
 * Wraps a single BaseProvider and adds no behaviour of its own.
 */
class BaseProviderHolder(
    val baseProvider: BaseProvider
)
