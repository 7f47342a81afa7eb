package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `agent_id`
 */
class AgentIdProperty(id: String?) : UserProperty("agent_id", id ?: "")
