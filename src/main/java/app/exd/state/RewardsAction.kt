package app.exd.state

/**
 * An action sent from the rewards screen.
 */
interface RewardsAction
