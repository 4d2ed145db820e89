/*
 * Adapts an IntFunction and a Consumer into one IntConsumer. Each int passed to accept is mapped
 * by the function, and the result goes to the consumer. Both branches of the kind switch do the
 * same thing, so kind does not change the outcome.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class IntConsumerAdapter implements IntConsumer {
    public final int kind;
    public final Consumer consumer;
    public final IntFunction function;

    public IntConsumerAdapter(Consumer consumer, IntFunction function, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.function = function;
    }

    @Override
    public final void accept(int n) {
        int kind = this.kind;
        IntFunction function = this.function;
        Consumer consumer = this.consumer;
        switch (kind) {
            case 0:
                consumer.accept(function.apply(n));
                return;
            default:
                consumer.accept(function.apply(n));
        }
    }
}
