package app.account2

import dx1.a_2

/**
 * Also carries Any as its type argument.
 */
class ObjectListTypeToken :
    a_2<Any>()
