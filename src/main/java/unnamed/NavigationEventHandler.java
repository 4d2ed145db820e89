/*
 * Builds no-argument click callbacks, and the selector picks the single fixed event each one sends
 * to the onEvent handler. Most cases wrap a GoFlyRoute in MainUiEvent.Navigate. Some instead pass
 * a bare route or a toggle event, or hand onEvent to ParserDslKt.a, so onEvent receives more than
 * one object type.
 */
package unnamed;

import com.calteto.overwall.features.main.model.MainUiEvent;
import com.calteto.overwall.features.main.navigation.GoFlyRoute;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationEventHandler implements Function0 {
    // Chooses which navigation action this callback performs.
    public final int selector;
    public final Function1 onEvent;

    public NavigationEventHandler(int selector, Function1 onEvent) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.Contact));
                return Unit.INSTANCE;
            case 1:
                // Sends the singleton toggle event instead of a navigation event.
                this.onEvent.invoke(MainUiEvent.ToggleConnection.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.ServerList));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 pass the GoFlyRoute itself, not wrapped in MainUiEvent.Navigate,
                // so onEvent receives a route object directly.
                this.onEvent.invoke(GoFlyRoute.Home);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(GoFlyRoute.ServerList);
                return Unit.INSTANCE;
            case 5:
                // Returns whatever ParserDslKt.a returns instead of Unit, and this class does not
                // invoke onEvent itself in this case.
                return ParserDslKt.a(this.onEvent);
            case 6:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.Policy));
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.About));
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.AppPerformance));
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.AdPerformance));
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.PerAppProxy));
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.Announcement));
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.RedeemCode));
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.Faq));
                return Unit.INSTANCE;
            default:
                // Any selector outside 0 to 13 behaves like case 0 and navigates to Contact.
                this.onEvent.invoke(new MainUiEvent.Navigate(GoFlyRoute.Contact));
                return Unit.INSTANCE;
        }
    }
}
