package navigation2

/**
 * Navigation command whose target is held in its screen property.
 */
data class Forward(val screen: BaseException): NavigationCommand
