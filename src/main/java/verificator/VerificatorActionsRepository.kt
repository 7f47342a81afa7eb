package verificator

/**
 * Keeps the verification actions that reach the app (by push or SSE) until they are handled.
 */
interface VerificatorActionsRepository
