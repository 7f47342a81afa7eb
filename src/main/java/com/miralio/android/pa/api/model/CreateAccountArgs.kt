/*
 * Account-creation arguments where name, deposit, agentId and executionMode may be omitted; as a
 * plain class it compares by identity.
 */
package com.miralio.android.pa.api.model

class CreateAccountArgs(
    val name: String = "",
    val slug: String,
    val password: String,
    val invPassword: String,
    val leverage: Long,
    val currency: String,
    val deposit: Double = 0.0,
    val agentId: String? = null,
    val executionMode: AccountExecutionMode? = null
)
