/*
 * Injects members from the application before delegating to BaseActivity.onCreate, and returns the
 * injected fragmentInjector from i().
 */
package app.activity3

import android.os.Bundle
import android.support.v4.media.session.a_2
import app.injector.DelegateHolder
import javax.inject.Inject
import ox1.b_2
import ox1.c_2

abstract class InjectableActivity : BaseActivity(), c_2 {
	@Inject
	lateinit var fragmentInjector: DelegateHolder

	override fun onCreate(savedInstanceState: Bundle?) {
		val application = application
		// An application that is not a c_2 stops creation with a RuntimeException that names both
		// classes.
		if (application !is c_2) {
			throw RuntimeException(
				String.format(
					"%s does not implement %s",
					application.javaClass.canonicalName,
					c_2::class.java.canonicalName
				)
			)
		}
		val value = (application as c_2)
			.i()

		a_2.w(
			value,
			"%s.androidInjector() returned null",
			application.javaClass
		)
		(value as DelegateHolder).injectMembers(this)
		// Injection comes first, so the fields are set before any superclass code runs.
		super.onCreate(savedInstanceState)
	}

	final override fun i(): b_2 = fragmentInjector
}
