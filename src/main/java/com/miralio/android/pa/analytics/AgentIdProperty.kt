package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `agent_id`
 */
class AgentIdProperty(id: String?) : UserProperty("agent_id", id ?: "")
