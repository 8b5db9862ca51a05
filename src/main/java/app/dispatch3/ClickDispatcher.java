/*
 * Routes a view click to one of thirty handlers picked by the mode given at construction, with the
 * target cast to that mode's expected type only when a click arrives. Most cases forward the
 * target and the clicked view to a static method. Several do their work inline: resetting track
 * selection for one track type from a player settings menu, clearing an end-icon text field, and
 * toggling password masking. The media3 and exoplayer2 variants repeat the same steps against
 * different player classes.
 */
package app.dispatch3;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;
import androidx.media3.ui.e_2;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.u;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.c_2;
import com.inmobi.media.i9;
import com.inmobi.media.t4_2;
import com.inmobi.media.u7;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;
import com.yodo1.mas.reportad.Yodo1MasAdReportDialogHelper;

import io.bidmachine.media3.ui.o_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void onClick(View view) {
        // The clicked view is forwarded only by the delegating cases; the inline cases ignore it.
        switch (mode) {
            case 0:
                i9.a((i9) target, view);
                return;
            case 1:
                t4_2.a((t4_2) target, view);
                return;
            case 2:
                u7.a((u7) target, view);
                return;
            case 3:
                ErrorView.a((ErrorView) target, view);
                return;
            case 4:
                PlayerControlView.b((PlayerControlView) target, view);
                return;
            case 5:
                // Does something only when a player is attached and reports command 29 as
                // available; otherwise the click is ignored and the settings window stays open.
                PlayerControlView playerControlView = ((e_2) target).l;
                if (playerControlView.player != null && playerControlView.player.isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters = playerControlView.player.getTrackSelectionParameters();
                    ((Player) Util.castNonNull(playerControlView.player)).setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    androidx.media3.ui.j settingsAdapter = playerControlView.settingsAdapter;
                    String string = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Writes the localized auto label into slot 1 of the adapter's k array before
                    // the window is dismissed.
                    settingsAdapter.k[1] = string;
                    playerControlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 6:
                androidx.media3.ui.i viewHolder = (androidx.media3.ui.i) target;
                // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) for an
                // unbound holder, and that value is passed on without a range check.
                viewHolder.o.onSettingViewClicked(viewHolder.getBindingAdapterPosition());
                return;
            case 7:
                // Same guard as case 5, but clears overrides for track type 3 and sets the ignored
                // text selection flags to -3, which in two's complement has every bit set except
                // the 2 bit; no adapter label is updated.
                PlayerControlView playerControlView2 = ((androidx.media3.ui.l_2) target).l;
                if (playerControlView2.player != null && playerControlView2.player.isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters2 = playerControlView2.player.getTrackSelectionParameters();
                    playerControlView2.player.setTrackSelectionParameters(trackSelectionParameters2.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
                    playerControlView2.settingsWindow.dismiss();
                    return;
                }
                return;
            case 8:
                androidx.media3.ui.t_2.a((androidx.media3.ui.t_2) target, view);
                return;
            case 9:
                Navigation.a((NavDirections) target, view);
                return;
            case 10:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            case 11:
                StyledPlayerControlView.b((StyledPlayerControlView) target, view);
                return;
            case 12:
                // exoplayer2 form of case 5; it checks only that a player exists, with no
                // command-availability test.
                StyledPlayerControlView styledPlayerControlView = ((com.google.android.exoplayer2.ui.q_2) target).l;
                if (styledPlayerControlView.player != null) {
                    com.google.android.exoplayer2.trackselection.TrackSelectionParameters trackSelectionParameters3 = styledPlayerControlView.player.getTrackSelectionParameters();
                    ((com.google.android.exoplayer2.Player) com.google.android.exoplayer2.util.Util.castNonNull(styledPlayerControlView.player)).setTrackSelectionParameters(trackSelectionParameters3.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    u settingsAdapter2 = styledPlayerControlView.settingsAdapter;
                    String string2 = styledPlayerControlView.getResources().getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto);
                    settingsAdapter2.k[1] = string2;
                    styledPlayerControlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 13:
                com.google.android.exoplayer2.ui.t_2 viewHolder2 = (com.google.android.exoplayer2.ui.t_2) target;
                // Uses the older getAdapterPosition, which can also yield -1 for a holder with no
                // position.
                viewHolder2.o.onSettingViewClicked(viewHolder2.getAdapterPosition());
                return;
            case 14:
                // exoplayer2 form of case 7, again guarded only by the player being non-null.
                StyledPlayerControlView styledPlayerControlView2 = ((com.google.android.exoplayer2.ui.w_2) target).l;
                if (styledPlayerControlView2.player != null) {
                    com.google.android.exoplayer2.trackselection.TrackSelectionParameters trackSelectionParameters4 = styledPlayerControlView2.player.getTrackSelectionParameters();
                    styledPlayerControlView2.player.setTrackSelectionParameters(trackSelectionParameters4.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
                    styledPlayerControlView2.settingsWindow.dismiss();
                    return;
                }
                return;
            case 15:
                com.google.android.exoplayer2.ui.D.a((com.google.android.exoplayer2.ui.D) target, view);
                return;
            case 16:
                MaterialDatePicker.a((MaterialDatePicker) target, view);
                return;
            case 17:
                com.google.android.material.sidesheet.f_2.b((com.google.android.material.sidesheet.f_2) target);
                return;
            case 18:
                c_2 endIconDelegate = (c_2) target;
                EditText editText = endIconDelegate.i;
                // Without an edit text the click does nothing; with one, q() runs even when
                // getText() returned null and nothing was cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    endIconDelegate.q();
                    return;
                }
                return;
            case 19:
                ((com.google.android.material.textfield.i) target).u();
                return;
            case 20:
                // Toggles masking: an existing PasswordTransformationMethod is removed, and any
                // other method, including none, is replaced with one.
                com.google.android.material.textfield.t_2 passwordEndIconDelegate = (com.google.android.material.textfield.t_2) target;
                TextView textView = passwordEndIconDelegate.f;
                if (textView != null) {
                    // The caret position is read before the transformation changes so it can be
                    // put back afterward.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordEndIconDelegate.f;
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordEndIconDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordEndIconDelegate.f.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when there is no selection, and in that case no
                    // selection is restored.
                    if (selectionEnd >= 0) {
                        passwordEndIconDelegate.f.setSelection(selectionEnd);
                    }
                    passwordEndIconDelegate.q();
                    return;
                }
                return;
            case 21:
                SelectView.a((SelectView) target, view);
                return;
            case 22:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) target, view);
                return;
            case 23:
                Yodo1MasAdReportDialogHelper.d((Dialog) target, view);
                return;
            case 24:
                io.bidmachine.media3.ui.PlayerControlView.b((io.bidmachine.media3.ui.PlayerControlView) target, view);
                return;
            case 25:
                io.bidmachine.media3.ui.i.b((io.bidmachine.media3.ui.i) target, view);
                return;
            case 26:
                io.bidmachine.media3.ui.l_2.a((io.bidmachine.media3.ui.l_2) target, view);
                return;
            case 27:
                o_2.b((o_2) target, view);
                return;
            case 28:
                io.bidmachine.media3.ui.C_2.c((io.bidmachine.media3.ui.C_2) target, view);
                return;
            default:
                // Any mode from 29 upward, or below 0, ends up here.
                OverflowMenuWrapper.a((OverflowMenuWrapper) target, view);
        }
    }
}
