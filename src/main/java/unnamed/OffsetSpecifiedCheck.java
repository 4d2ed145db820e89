package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

/**
 * Both modes run the same check. The mask clears bit 31 of each 32-bit half, so a half that
 * differs only in sign still counts as unspecified.
 */
public final class OffsetSpecifiedCheck implements Function0 {
    public final int mode;
    public final OffsetProvider provider;

    public OffsetSpecifiedCheck(OffsetProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    // True when the provided packed offset differs from the unspecified (NaN, NaN) value, ignoring sign bits.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return (0x7fffffff7fffffffL & this.provider.provide_F1C5BW0()) != 9205357640488583168L;
            default:
                return (0x7fffffff7fffffffL & this.provider.provide_F1C5BW0()) != 9205357640488583168L;
        }
    }
}
