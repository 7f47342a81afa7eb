/*
 * Picks the file chooser callback by host type: a Fragment gets a FragmentFileChooserCallback and
 * a FragmentActivity an ActivityFileChooserCallback. Each call registers a new result launcher, so
 * call it before the host starts.
 */
package com.miralio.commons.mfp.impl.filechooser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.miralio.comons.mfp.api.filechooser.FileChooserCallback
import com.miralio.comons.mfp.api.filechooser.FileChooserCallbackFactory
import javax.inject.Inject

class FileChooserCallbackFactoryImpl @Inject constructor() : FileChooserCallbackFactory {

    override fun create(fragment: Fragment): FileChooserCallback {
        return FragmentFileChooserCallback(fragment)
    }

    override fun create(activity: FragmentActivity): FileChooserCallback {
        return ActivityFileChooserCallback(activity)
    }
}
