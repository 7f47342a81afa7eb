package branenix

import navigation.Router

/**
 * Wraps a Router so it can be passed around as one value.
 */
class RouterHolder(val router: Router)
