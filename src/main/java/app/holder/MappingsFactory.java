/*
 * Lazily computes one of two values from a CalendarViewModel, chosen by mode. Mode 0 resolves four
 * fixed package names through the model's module into a list of package views, in the order base,
 * second, third, fourth. Any other mode walks every MappingKey and looks up the class for each of
 * its two names. It records each pair in three maps and wraps them in a Mappings.
 */
package app.holder;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import descriptors.PackageView;
import types.Keyed;

public final class MappingsFactory implements Function0 {
    public final int mode;
    public final CalendarViewModel source;

    public MappingsFactory(CalendarViewModel calendarViewModel, int i) {
        this.mode = i;
        this.source = calendarViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        CalendarViewModel viewModel = this.source;
        switch (i) {
            case 0:
                return Arrays.asList(new PackageView[]{viewModel.module().resolve(Attribute.BASE_PACKAGE), viewModel.module().resolve(Attribute.SECOND_PACKAGE), viewModel.module().resolve(Attribute.THIRD_PACKAGE), viewModel.module().resolve(Attribute.FOURTH_PACKAGE)});
            default: {
                EnumMap byKey = new EnumMap<>(MappingKey.class);
                HashMap forward = new HashMap<>();
                HashMap reverse = new HashMap<>();
                // For each key, byKey maps the key to its second type, forward maps the first type
                // to the second, and reverse maps the second type to the first. If two keys share
                // a type, the later key in values() order overwrites the earlier entry in forward
                // or reverse.
                for (MappingKey key : MappingKey.values()) {
                    String firstName = key.first.asString();
                    if (firstName == null) {
                        CalendarViewModel.reportNull(47);
                        throw null;
                    }
                    Keyed firstType = viewModel.findClass(firstName).defaultType();
                    if (firstType == null) {
                        CalendarViewModel.reportNull(48);
                        throw null;
                    }
                    String secondName = key.second.asString();
                    if (secondName == null) {
                        CalendarViewModel.reportNull(47);
                        throw null;
                    }
                    Keyed secondType = viewModel.findClass(secondName).defaultType();
                    if (secondType == null) {
                        CalendarViewModel.reportNull(48);
                        throw null;
                    }
                    byKey.put(key, secondType);
                    forward.put(firstType, secondType);
                    reverse.put(secondType, firstType);
                }
                return new Mappings(byKey, forward, reverse);
            }
        }
    }
}
