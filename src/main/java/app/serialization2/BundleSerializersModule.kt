/*
 * Builds a single serializers module for Bundle, Size, SizeF and SparseArray. It fills two smaller
 * builders, one for Bundle and one for the other Android classes, and then dumps both into a fresh
 * builder whose copy becomes module.
 */
package app.serialization2

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidserializers.BundleSerializer
import androidserializers.SizeFSerializer
import app.savedstate.serializers.SizeSerializer
import app.savedstate.serializers.SparseArraySurrogate
import app.dispatch3.SerialModuleBuilder

/**
 * Object contains [module] that can serialize common Android classes
 */
internal object BundleSerializersModule {
    /**
     * [SerialModuleBuilder] that contains serializers for [Bundle], [Size], [SizeF],
     * [SparseArray]
     */
    internal val module: SerialModuleBuilder = run {
        val extBundle = SerialModuleBuilder().apply {
            registerContextualProvider(Bundle::class, BundleSerializer)
        }.copy()

        val androidClasses = SerialModuleBuilder().apply {
            registerContextualProvider(Size::class, SizeSerializer)
            registerContextualProvider(SizeF::class, SizeFSerializer)
            // SparseArray is registered through a default-serializer lambda that hands its
            // argument to SparseArraySurrogate.serializer, so the serializer is built on each
            // request instead of being fixed at registration.
            registerDefaultSerializer(SparseArray::class) {
                SparseArraySurrogate.serializer(it)
            }
        }.copy()

        SerialModuleBuilder().apply {
            // The Bundle part is dumped first and the Android classes part second.
            extBundle.dumpTo(this)
            androidClasses.dumpTo(this)
        }.copy()
    }
}
