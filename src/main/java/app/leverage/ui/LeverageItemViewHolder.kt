package app.leverage.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import background.list.ListItem
import bindingcache.bindingRegistry
import java.lang.reflect.Method
import app.support2.r1_2

abstract class LeverageItemViewHolder(view: View) : r1_2(view) {

	abstract fun bind(item: ListItem?)
}

/**
 * Helper function to inflate a view binding for a subclass of LeverageItemViewHolder.
 * The binding's static inflate method is found by reflection once and cached per binding class.
 */
@Suppress("UNCHECKED_CAST")
internal fun inflateBinding(
	parent: ViewGroup,
	clazz: Class<*>
): k9.a_2 {

	val bindingFactory = bindingRegistry.getOrPut(clazz) {
		// The class needs a public static a(LayoutInflater, ViewGroup, boolean); otherwise
		// getMethod throws NoSuchMethodException, on the first lookup for that class.
		val inflateMethod: Method = clazz.getMethod(
			"inflate",
			LayoutInflater::class.java,
			ViewGroup::class.java,
			Boolean::class.javaPrimitiveType
		)
		// The null receiver works only because the method is static; false is passed as the third
		// argument on every call.
		val factory: (LayoutInflater, ViewGroup) -> Any? = { inflater, group ->
			inflateMethod.invoke(null, inflater, group, false)
		}
		factory
	} as (LayoutInflater, ViewGroup) -> Any?
	return bindingFactory(LayoutInflater.from(parent.context), parent) as k9.a_2
}
