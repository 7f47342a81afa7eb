package navigation4

import com.miralio.navigation.api.Router

/**
 * Обертка роутера в оболочку
 */
public class RouterHolder(public val router: Router)
