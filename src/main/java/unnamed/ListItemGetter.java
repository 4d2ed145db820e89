package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.IntFunction;

/** Implements java.util.function.IntFunction to lookup items in a list by index. */
public final class ListItemGetter implements IntFunction {
  public final int kind;
  public final ImmutableList items;

  public ListItemGetter(ImmutableList items, int kind) {
    this.kind = kind;
    this.items = items;
  }

  /**
   * index must be in 0..size-1; ImmutableList.get throws IndexOutOfBoundsException otherwise.
   */
  @Override
  public final Object apply(int index) {
    return items.get(index);
  }
}
