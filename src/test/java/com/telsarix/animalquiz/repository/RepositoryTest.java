/*
 * Tests the two repository controllers on a real SQLite database under Robolectric. Ranking search
 * must sort by score descending whatever the insert order. The user lookup must return null on an
 * empty table, then reflect an insert and an update of the first-use flag. The static ranking
 * helper builds unsaved entries and is reused by MainActivityTest.
 */
package com.telsarix.animalquiz.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telsarix.animalquiz.entities.Ranking;
import com.telsarix.animalquiz.entities.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /**
     * Only the name and score are set; id stays at its default of 0.
     */
    public static Ranking ranking(String name, int score) {
        Ranking ranking = new Ranking();
        ranking.setName(name);
        ranking.setScore(score);
        return ranking;
    }

    @Test
    public void rankingsComeBackHighestScoreFirst() {
        ControllerRanking controllerRanking = new ControllerRanking(RuntimeEnvironment.getApplication());
        // The scores 200, 900 and 450 are neither ascending nor descending, so the assertions pass
        // only if the search itself sorts.
        controllerRanking.insertRanking(ranking("cat", 200));
        controllerRanking.insertRanking(ranking("dog", 900));
        controllerRanking.insertRanking(ranking("owl", 450));

        ArrayList<Ranking> rankings = controllerRanking.searchRankings();
        assertEquals(3, rankings.size());
        assertEquals("dog", rankings.get(0).getName());
        assertEquals(900, rankings.get(0).getScore());
        assertEquals("owl", rankings.get(1).getName());
        assertEquals(450, rankings.get(1).getScore());
        assertEquals("cat", rankings.get(2).getName());
        assertEquals(200, rankings.get(2).getScore());
    }

    @Test
    public void firstUseIsRecordedThenCleared() {
        ControllerUser controllerUser = new ControllerUser(RuntimeEnvironment.getApplication());
        // Requires the USER table to start empty for this test.
        assertNull(controllerUser.searchUser());

        controllerUser.insertUser(new User(1));
        User user = controllerUser.searchUser();
        assertEquals(1, user.getFirstUse());

        user.setFirstUse(0);
        controllerUser.updateUser(user);
        assertEquals(0, controllerUser.searchUser().getFirstUse());
    }
}
