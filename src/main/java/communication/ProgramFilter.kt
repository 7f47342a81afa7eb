package communication

/**
 * A communication that the exd details screen shows once and then records as shown; [Popup] is
 * the kind that carries an image.
 */
interface ProgramFilter
