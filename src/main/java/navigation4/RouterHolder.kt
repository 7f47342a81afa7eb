package navigation4

import routing.Router

/**
 * Обертка роутера в оболочку
 */
public class RouterHolder(public val router: Router)
