package app.account2

import dx1.a_2

/**
 * Carries Any as its type argument, for responses whose content is ignored.
 */
class ObjectTypeToken :
    a_2<Any>()
