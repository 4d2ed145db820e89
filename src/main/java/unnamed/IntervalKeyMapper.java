package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps the key of every item of an interval that lies within [first, last] to its index,
 * both in the key-to-index map and in the key array of the {@link NearestRangeKeyIndexMap}.
 * Items without a key of their own get the default lazy layout key.
 */
public final class IntervalKeyMapper implements Function1 {

    public final int first;
    public final int last;
    public final MutableObjectIntMap keyToIndex;
    public final NearestRangeKeyIndexMap keyIndexMap;

    public IntervalKeyMapper(int first, int last, MutableObjectIntMap keyToIndex, NearestRangeKeyIndexMap keyIndexMap) {
        this.first = first;
        this.last = last;
        this.keyToIndex = keyToIndex;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Object itemKey;
        IntervalList.Interval intervalCasted = (IntervalList.Interval) obj;
        Function1<Integer, Object> key = ((LazyLayoutIntervalContent.Interval) intervalCasted.getValue()).getKey();
        // Clamp to the overlap of this interval and [first, last]. An interval starting at 10 with
        // size 5 and a window of 12..20 gives 12..14, and an interval outside the window writes
        // nothing.
        int index = Math.max(this.first, intervalCasted.getStartIndex());
        int lastIndex = Math.min(this.last, (intervalCasted.getStartIndex() + intervalCasted.getSize()) - 1);
        if (index <= lastIndex) {
            while (true) {
                // The key function takes the index within the interval. A missing function or a
                // null key falls back to the default key of the global index.
                if (key == null || (itemKey = key.invoke(Integer.valueOf(index - intervalCasted.getStartIndex()))) == null) {
                    itemKey = Lazy_androidKt.getDefaultLazyLayoutKey(index);
                }
                // A duplicate key overwrites the earlier index, so the last one wins.
                this.keyToIndex.set(itemKey, index);
                NearestRangeKeyIndexMap nearestRangeKeyIndexMap = this.keyIndexMap;
                Object[] keys = nearestRangeKeyIndexMap.b;
                // The key array is indexed relative to c, so it must cover every window index
                // minus c.
                int position = index - nearestRangeKeyIndexMap.c;
                keys[position] = itemKey;
                // Breaking before the increment keeps index from overflowing when lastIndex is
                // Integer.MAX_VALUE.
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return Unit.INSTANCE;
    }
}
