/*
 * Pushes each WindowLayoutInfo it accepts into the producer scope's channel with trySend, which
 * never suspends the caller; the returned result is not checked here. Both mode values take the
 * same path.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

// Java Lambda class for Consumer
public final class WindowLayoutConsumer implements Consumer {
    public final ProducerScope producerScope;

    public final int mode;

    public WindowLayoutConsumer(ProducerScope producerScope, int mode) {
        this.mode = mode;
        this.producerScope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The ProducerScope is used only through its SendChannel side.
        SendChannel channel = this.producerScope;
        WindowLayoutInfo info = (WindowLayoutInfo) obj;
        switch (this.mode) {
            case 0:
                channel.trySend_JP2dKIU(info);
                return;
            default:
                channel.trySend_JP2dKIU(info);
                return;
        }
    }
}
