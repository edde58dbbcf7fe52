/*
 * Launches the main screen under Robolectric against a seeded database. It checks the ranking
 * list's order and text, the stored first-use flag and that the menu music service was started. A
 * second launch then shows the flag cleared.
 */
package com.telsarix.animalquiz;

import static com.telsarix.animalquiz.repository.RepositoryTest.ranking;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import com.telsarix.animalquiz.repository.ControllerRanking;
import com.telsarix.animalquiz.repository.SQLiteHelper;
import com.telsarix.animalquiz.service.MenuSoundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsRankingsRecordsFirstUseAndPlaysMusic() {
        Application app = RuntimeEnvironment.getApplication();
        ControllerRanking controllerRanking = new ControllerRanking(app);
        // The names are stored in mixed case so the list proves capitalizeWord ran, and they are
        // inserted lowest score first so the list order proves sorting.
        controllerRanking.insertRanking(ranking("MIA", 300));
        controllerRanking.insertRanking(ranking("rex", 1500));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView listRankings = controller.get().findViewById(R.id.list_rankings);
        assertEquals(2, listRankings.getAdapter().getCount());
        // The score 1500 is grouped with a space as "1 500", and "rex" becomes "Rex".
        assertEquals("Rex 1 500", listRankings.getAdapter().getItem(0));
        assertEquals("Mia 300", listRankings.getAdapter().getItem(1));
        // The first launch found no user row, so it inserted one with the flag at 1.
        assertEquals(1, firstUse(app));
        assertEquals(MenuSoundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        controller.pause().stop().destroy();

        // This launch finds the flag at 1 and rewrites it to 0.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, firstUse(app));
    }

    /** Checks that the USER table holds a single row and returns its FIRST_USE. */
    static long firstUse(Application app) {
        // Opens the database file by this name and version directly, so the check reads what was
        // actually stored rather than going through ControllerUser.
        SQLiteDatabase db = new SQLiteHelper(app, "com.telsarix.animalquiz", 1).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "USER"));
        long firstUse = DatabaseUtils.longForQuery(db, "select FIRST_USE from USER", null);
        db.close();
        return firstUse;
    }
}
