package com.miralio.android.pa.intent

import com.miralio.core.model.Action

object KYC : Action("kyc")
