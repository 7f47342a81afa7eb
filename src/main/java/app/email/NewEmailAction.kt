package app.email

/**
 * An action sent from the new-email screen.
 */
interface NewEmailAction
