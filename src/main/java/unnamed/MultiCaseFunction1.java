/*
 * Single Function1 whose mode, fixed at construction, selects one of many unrelated one-argument
 * actions, so the argument type depends entirely on the mode. Some modes configure an IntentFilter
 * or a semantics receiver in place and return Unit. Some ignore the argument and return a
 * constant. Others cast the argument and forward it to a library helper whose result is returned.
 * A mismatch between mode and argument type fails at the cast with ClassCastException.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.window.embedding.EmbeddingBackend;

import com.calteto.overwall.common.constants.Intents;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.network.sockets.DatagramSendChannelKt;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MultiCaseFunction1 implements Function1 {
    public final int mode;

    public MultiCaseFunction1(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                return CharsKt.b((HttpMethod) o);
            case 1:
                // Modes 1, 3, 16 and 17 ignore the argument and only return Unit.
                return Unit.INSTANCE;
            case 2:
                ((ParentSemanticsNode) o).releaseSemantics();
                return Boolean.FALSE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                {
                    IntentFilter filter = (IntentFilter) o;
                    // Mutates the caller's filter in place, adding the stop-request action from
                    // Intents; the returned Unit carries nothing.
                    filter.addAction(Intents.INSTANCE.getACTION_GOFLY_REQUEST_STOP());
                    return Unit.INSTANCE;
                }
            case 5:
                return Configuration.a((ContentConverter) o);
            case 6:
                {
                    IntentFilter filter = (IntentFilter) o;
                    Intents intents = Intents.INSTANCE;
                    // Adds both the profile-changed and override-changed actions, so the same
                    // filter matches either broadcast.
                    filter.addAction(intents.getACTION_PROFILE_CHANGED());
                    filter.addAction(intents.getACTION_OVERRIDE_CHANGED());
                    return Unit.INSTANCE;
                }
            case 7:
                return ConnectionOptions.b((Pair) o);
            case 8:
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) o);
            case 9:
                return ContentNegotiationKt.a((ClientPluginBuilder) o);
            case 10:
                // Modes 10 to 13 each take one Character and return whatever the corresponding
                // CookieDateParser helper gives.
                return CookieDateParser.e((Character) o);
            case 11:
                return CookieDateParser.c((Character) o);
            case 12:
                return CookieDateParser.i((Character) o);
            case 13:
                return CookieDateParser.h((Character) o);
            case 14:
                return CookieKt.b((MatchResult) o);
            case 15:
                return CookieKt.c((Pair) o);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) o;
                    // Returns the element only when it is a CoroutineDispatcher and null
                    // otherwise, for example null for a Job element.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            case 19:
                // Ignores the argument and returns an empty preferences object from the factory.
                return PreferencesFactory.createEmpty();
            case 20:
                return DatagramSendChannelKt.b((Throwable) o);
            case 21:
                return DatagramSendChannelKt.a((Throwable) o);
            case 22:
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) o);
            case 23:
                // Marks the receiver as a traversal group, so accessibility services order its
                // children together.
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) o, true);
                return Unit.INSTANCE;
            case 24:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) o);
            case 25:
                return DoubleReceivePluginKt.c((ClientPluginBuilder) o);
            case 26:
                {
                    // Reads the companion but ignores the argument; the result is always true.
                    DraggableElement.Companion companion = DraggableElement.Companion;
                    return Boolean.TRUE;
                }
            case 27:
                {
                    IntentFilter filter = (IntentFilter) o;
                    // Registers the platform screen-on and screen-off broadcasts on the given
                    // filter.
                    filter.addAction("android.intent.action.SCREEN_ON");
                    filter.addAction("android.intent.action.SCREEN_OFF");
                    return Unit.INSTANCE;
                }
            case 28:
                // Modes 28 and above return the argument itself, cast to EmbeddingBackend.
                return (EmbeddingBackend) o;
            default:
                return (EmbeddingBackend) o;
        }
    }
}
