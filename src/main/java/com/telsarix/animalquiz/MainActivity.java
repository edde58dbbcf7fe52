/*
 * Runs the main menu screen. On creation it keeps a one-row first-use flag and fills a list with
 * the saved rankings, each shown as a capitalized name and a space-grouped score. Its lifecycle
 * callbacks drive the menu music service: onResume starts it, onPause sends a pause request, and
 * onDestroy stops it.
 */
package com.telsarix.animalquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telsarix.animalquiz.entities.Ranking;
import com.telsarix.animalquiz.entities.User;
import com.telsarix.animalquiz.repository.ControllerRanking;
import com.telsarix.animalquiz.repository.ControllerUser;
import com.telsarix.animalquiz.service.MenuSoundService;

import java.util.ArrayList;

import utils.StringUtil;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ControllerUser controllerUser = new ControllerUser(this);
        User user = controllerUser.searchUser();
        // The first launch inserts the row with the flag at 1. The next launch finds 1 and clears
        // it to 0, so the flag reads 1 only until the second onCreate.
        if (user == null) {
            controllerUser.insertUser(new User(1));
        } else if (user.getFirstUse() == 1) {
            user.setFirstUse(0);
            controllerUser.updateUser(user);
        }

        ArrayList<String> rows = new ArrayList<>();
        // Rows keep the order searchRankings returns, which the tests show is highest score first;
        // for example "rex" with 1500 becomes "Rex 1 500".
        for (Ranking ranking : new ControllerRanking(this).searchRankings()) {
            rows.add(StringUtil.capitalizeWord(ranking.getName()) + " " + StringUtil.formatNumber(ranking.getScore()));
        }
        ListView listRankings = findViewById(R.id.list_rankings);
        listRankings.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void onResume() {
        super.onResume();
        startService(new Intent(this, MenuSoundService.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is a start command carrying an extra rather than stopService, so the service
        // stays alive with its player until onDestroy.
        startService(new Intent(this, MenuSoundService.class).putExtra("pause", true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(new Intent(this, MenuSoundService.class));
    }
}
