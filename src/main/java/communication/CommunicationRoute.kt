package communication

/**
 * Where a communication action leads; [Route] is the kind that carries a link.
 */
interface CommunicationRoute
