/*
 * Returns the factory's created date as epoch milliseconds via Date.time.
 */
@file:JvmName("NowDateFactoryKt")

package com.miralio.commons.date.api

fun NowDateFactory.millis(): Long = create().time
