/*
 * Handles taps on the enlarged dialog's mute button while a player exists. It toggles mute through
 * the dialog's playback controller, restyles the button with the matching icon, and sets the
 * player's volume from the new state.
 */
package io.evdezo.video;

import android.view.View;
import android.widget.ImageView;

import io.evdezo.R;
import io.evdezo.core.json.CoreJSONObject;

public final class MuteClickListener implements View.OnClickListener {

    public final VideoDialogController owner;
    public final CoreJSONObject config;

    public MuteClickListener(VideoDialogController owner, CoreJSONObject config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final void onClick(View muteButton) {
        VideoDialogController d = owner;
        if (d.player != null) {
            CoreJSONObject btnConfig = config;
            // The toggle runs first, so isMuted read below already holds the new state; passing
            // this listener to styleButton keeps it attached after restyling.
            d.playbackController.triggerMuteClick();
            d.styleButton(btnConfig,
                    d.playbackController.isMuted ? R.drawable.evdezo_mute : R.drawable.evdezo_volume,
                    (ImageView) d.dialog.findViewById(R.id.btnMute), MuteClickListener.this);
            if (d.playbackController.isMuted) {
                ((MediaPlayerHolder) d.player).player.setVolume(0f, 0f);
            } else {
                ((MediaPlayerHolder) d.player).player.setVolume(1f, 1f);
            }
        }
    }
}
