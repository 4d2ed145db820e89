/*
 * Computes one of three values from a PluginGeneratedSerialDescriptor, chosen by variant when
 * invoke runs: the child serializers, the descriptors of the type parameter serializers, or a
 * boxed hash code. The first two read the descriptor's field b and fall back when it, or what it
 * returns, is null. The hash code is built from the descriptor's own type parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerialDescriptorProvider implements Function0 {
    public final int variant;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorProvider(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int variant) {
        this.variant = variant;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        ArrayList descriptors;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (this.variant) {
            case 0:
                KSerializer[] childSerializers;
                GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.b;
                // A null field or a null array both yield the shared empty serializer array, so
                // this branch never returns null.
                return (generatedSerializer == null || (childSerializers = generatedSerializer.childSerializers()) == null) ? PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY : childSerializers;
            case 1:
                KSerializer[] typeParametersSerializers;
                GeneratedSerializer parameterizedSerializer = pluginGeneratedSerialDescriptor.b;
                if (parameterizedSerializer == null || (typeParametersSerializers = parameterizedSerializer.typeParametersSerializers()) == null) {
                    descriptors = null;
                } else {
                    // The list is sized to the array, and each descriptor keeps its serializer's
                    // position. For example, serializers for K and V give their descriptors in
                    // that order.
                    descriptors = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        descriptors.add(kSerializer.getDescriptor());
                    }
                }
                // descriptors stays null when field b or its array is null, and that null is
                // passed on to compactArray.
                return Platform_commonKt.compactArray(descriptors);
            default:
                return Integer.valueOf(PluginGeneratedSerialDescriptorKt.hashCodeImpl(pluginGeneratedSerialDescriptor, pluginGeneratedSerialDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core()));
        }
    }
}
