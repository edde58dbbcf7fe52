/*
 * Plays looping menu music that is steered by start commands. A command without extras throws a
 * NullPointerException at getExtras(), and that handler creates the player at 0.7 volume and
 * starts it. A "pause" extra of true pauses the player, and false resumes it.
 */
package com.telsarix.animalquiz.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.telsarix.animalquiz.R;

/**
 * Service que trata a musica de fundo, logo, pode ser encerrado a qualquer momento caso necessário.
 */

public class MenuSoundService extends Service {

    private MediaPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A missing "pause" key reads as false; if the player was never created, this branch
            // does nothing.
            boolean pause = intent.getExtras().getBoolean("pause");

            if (pause) {
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                }
            } else {
                if (player != null) {
                    if (!player.isPlaying()) {
                        player.start();
                    }
                }
            }
        } catch (NullPointerException e) {
            if (player == null) {
                player = MediaPlayer.create(this, R.raw.menu_sound_cat_mouse);
                player.setLooping(true); // Set looping
                player.setVolume(0.7f, 0.7f);
            }

            if (player != null) {
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releasing frees the native player; a new service instance builds a fresh one on its
        // first command without extras.
        if (player != null){
            player.stop();
            player.release();
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
