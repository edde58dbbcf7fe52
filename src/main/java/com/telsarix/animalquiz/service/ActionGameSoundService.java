/*
 * Plays looping game music that is steered by start-command extras. A command without extras makes
 * getExtras() return null. The NullPointerException this throws is the path that creates and
 * starts the player. Later commands carry "downVolume" and "pause" booleans to lower the volume or
 * to pause and resume.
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

public class ActionGameSoundService extends Service {

    private MediaPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The volume changes only while music plays; a missing key reads as false, so extras
            // without "downVolume" restore 0.7.
            boolean downVolume = intent.getExtras().getBoolean("downVolume");
            if (player != null) {
                if (player.isPlaying()) {
                    if (downVolume) {
                        player.setVolume(0.3f, 0.3f);
                    } else {
                        player.setVolume(0.7f, 0.7f);
                    }
                }
            }
        } catch (NullPointerException e) {

        }

        try {
            // Runs for the same intent after the volume block. A missing "pause" key reads as
            // false and resumes a paused player; with extras present but no player yet, nothing
            // plays.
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
                player = MediaPlayer.create(this, R.raw.game_music_piece_of_cake);
                player.setLooping(true); // Set looping
                player.setVolume(0.7f, 0.7f);
            }

            if (player != null) {
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        }

        // The system does not restart the service after killing it, so music returns only with the
        // next command.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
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
