/*
 * Host activity that places the security settings fragment flow in its container and finishes
 * itself when the flow reports completion.
 */
package com.miralio.features.securitysettings.impl.presentation.flow

import android.os.Bundle

import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.welnelia.activation.api.presentation.views.OnCompleteFlowCallback
import com.miralio.features.settings.securitysettings.impl.R

internal class SecuritySettingsActivity : DaggerProfileActivity(), OnCompleteFlowCallback {

    override fun onComplete() {
        finish()
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(R.layout.activity_security_settings)
        // Commit only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it would throw away the restored flow and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.security_settings_activity_container, SecuritySettingsFragmentFlow())
                .commit()
        }
    }
}
