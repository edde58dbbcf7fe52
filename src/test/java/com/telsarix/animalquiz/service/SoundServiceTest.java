/*
 * Tests the menu and game music services by sending start commands carrying "pause" and
 * "downVolume" extras through a ServiceController. Each check reads the service's MediaPlayer from
 * its "player" field. Before each test both raw sounds are registered with ShadowMediaPlayer. The
 * shared playPauseResume checks the source, looping, 0.7 volume and the pause and resume steps,
 * then returns the controller for test-specific steps and destroy.
 */
package com.telsarix.animalquiz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;

import com.telsarix.animalquiz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundServiceTest {

    /**
     * Builds the android.resource URI for a raw resource id in this package; it must equal the
     * data source the shadow records when the service loads that sound.
     */
    static DataSource sound(int resId) {
        return DataSource.toDataSource("android.resource://com.telsarix.animalquiz/" + resId);
    }

    @Before
    public void registerSounds() {
        for (int resId : new int[] {R.raw.menu_sound_cat_mouse, R.raw.game_music_piece_of_cake}) {
            // MediaInfo takes a 1000 ms duration and a preparation delay of 0, so the shadow
            // player knows each sound and prepares it at once.
            ShadowMediaPlayer.addMediaInfo(sound(resId), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /** Starts the service without extras, checks the looping player on resId, then pause true and false. */
    static <T extends Service> ServiceController<T> playPauseResume(Class<T> serviceClass, int resId) {
        // Arguments are flags 0 and start id 1; later commands use 2, 3 and so on, as successive
        // real starts would.
        ServiceController<T> controller = Robolectric.buildService(serviceClass, new Intent()).create().startCommand(0, 1);
        MediaPlayer player = player(controller);
        ShadowMediaPlayer shadow = shadowOf(player);
        assertEquals(sound(resId), shadow.getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // Only the left channel is compared, with a 0.001 tolerance for float rounding.
        assertEquals(0.7f, shadow.getLeftVolume(), 0.001f);

        controller.withIntent(new Intent().putExtra("pause", true)).startCommand(0, 2);
        assertFalse(player.isPlaying());
        controller.withIntent(new Intent().putExtra("pause", false)).startCommand(0, 3);
        assertTrue(player.isPlaying());
        return controller;
    }

    static MediaPlayer player(ServiceController<?> controller) {
        // Reads the private field named "player" by reflection, so renaming that field in either
        // service breaks these tests.
        return ReflectionHelpers.getField(controller.get(), "player");
    }

    @Test
    public void menuMusicPlaysPausesResumesAndIsReleased() {
        ServiceController<MenuSoundService> controller = playPauseResume(MenuSoundService.class, R.raw.menu_sound_cat_mouse);
        MediaPlayer player = player(controller);
        // Destroying the service must release the player, which the shadow reports as State.END.
        controller.destroy();
        assertEquals(State.END, shadowOf(player).getState());
    }

    @Test
    public void gameMusicLowersAndRestoresVolume() {
        ServiceController<ActionGameSoundService> controller =
                playPauseResume(ActionGameSoundService.class, R.raw.game_music_piece_of_cake);
        ShadowMediaPlayer shadow = shadowOf(player(controller));
        // Lowering the volume drops it to 0.3 without pausing playback; downVolume false brings it
        // back to 0.7.
        controller.withIntent(new Intent().putExtra("downVolume", true)).startCommand(0, 4);
        assertEquals(0.3f, shadow.getLeftVolume(), 0.001f);
        assertTrue(player(controller).isPlaying());
        controller.withIntent(new Intent().putExtra("downVolume", false)).startCommand(0, 5);
        assertEquals(0.7f, shadow.getLeftVolume(), 0.001f);
        controller.destroy();
        assertEquals(State.END, shadow.getState());
    }
}
