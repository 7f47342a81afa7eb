package components

/**
 * Marks the class that owns the app's Dagger components; it declares no members.
 */
interface ComponentOwner
