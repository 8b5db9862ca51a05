/*
 * Wraps one list that serves both as the tab list for a tabbed card and as the cue list passed to
 * player listeners. The kind field selects the role. In getTabs, kinds 0 and 1 pick specific tab
 * helpers. In invoke, kinds 3 and 4 pick a listener type. Other values fall to each default
 * branch. The single invoke(Object) method serves all three ListenerSet.Event interfaces
 * implemented here.
 */
package app.tabs;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import io.bidmachine.media3.exoplayer.t_2;

import java.util.List;

public final class TabListInput implements BaseDivTabbedCardUi.Input,
        ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        io.bidmachine.media3.common.util.ListenerSet.Event {

    // Selects which behaviour getTabs and invoke use.
    public final int kind;
    public final List tabs;

    public TabListInput(List tabs, int kind) {
        this.kind = kind;
        this.tabs = tabs;
    }

    @Override
    public List getTabs() {
        switch (kind) {
            case 0:
                return DivTabsAdapter.c(tabs);
            case 1:
                return DivTabsBinder.b(tabs);
            default:
                return DivTabsBinder.a(tabs);
        }
    }

    @Override
    public void invoke(Object listener) {
        // The listener's type must match the kind's cast, or ClassCastException is thrown before
        // onCues runs.
        switch (kind) {
            case 3:
                ((Player.Listener) listener).onCues(tabs);
                break;
            case 4:
                ((com.google.android.exoplayer2.Player.Listener) listener).onCues(tabs);
                break;
            default:
                t_2.g(tabs, (io.bidmachine.media3.common.Player.Listener) listener);
                break;
        }
    }
}
