/*
 * Tests the names path: a letter on Topic3 plus the boy/girl dialog opens MainActivity, which
 * lists names a hundred per page with numbered page buttons and a religion filter. Two tests write
 * 250 boys' names for A into the copied database, so the expected page sizes can be worked out.
 * The other tests read the bundled names as the screens copy them on first start.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.launcherIntent;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.next;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldavio.foodstoeatwhenyouarepregnant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BabyNamesTest {

    /** Boys' names A001 to A250 for A, odd numbers Hindu and even ones Muslim, the religion as meaning. */
    private static void seedTwoHundredFiftyBoysForA(Topic3 topic3) {
        // Writes into the file already copied to the app's database path, so this must run after
        // Topic3 has started. Deleting A's rows first makes the 250 seeded rows the only boys'
        // names for A.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(topic3.getDatabasePath("babyname.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.delete("boysname", "alphaseq = ?", new String[] {"A"});
        for (int i = 1; i <= 250; i++) {
            ContentValues row = new ContentValues();
            // %03d pads the number to three digits, so 7 becomes A007 and the names sort in
            // insertion order.
            row.put("name", String.format("A%03d", i));
            // Odd values of i are Hindu: 1, 3, …, 249 gives 125 Hindu rows and 125 Muslim rows.
            row.put("religious", i % 2 == 1 ? "Hindu" : "Muslim");
            row.put("meaning", i % 2 == 1 ? "Hindu" : "Muslim");
            row.put("alphaseq", "A");
            db.insert("boysname", null, row);
        }
        db.close();
    }

    /** Taps the letter, then the given choice of the boy/girl dialog. */
    private static void tapLetterAndChoose(Topic3 topic3, char letter, int choice) {
        // A letter button is found by the id name letter plus "_name", for example A_name.
        topic3.findViewById(topic3.getResources().getIdentifier(letter + "_name", "id", topic3.getPackageName())).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    private static MainActivity choose(Topic3 topic3, char letter, int choice) {
        tapLetterAndChoose(topic3, letter, choice);
        return next(topic3, MainActivity.class);
    }

    private static List<String> shown(MainActivity list, boolean meanings) {
        ListView listView = list.findViewById(R.id.listview_babyname);
        List<String> rows = new ArrayList<>();
        // Reads the rows from the adapter rather than the on-screen views, so every row of the
        // page counts even if it was never laid out.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            Baby baby = (Baby) listView.getAdapter().getItem(i);
            rows.add(meanings ? baby.getMeaning() : baby.getName());
        }
        return rows;
    }

    private static int pageButtons(MainActivity list) {
        int shown = 0;
        // Looks at up to 16 page buttons. The assert makes the visible ones exactly linearBtn1 to
        // linearBtnN with no gap, and N is returned.
        for (int n = 1; n <= 16; n++) {
            if (list.findViewById(list.getResources().getIdentifier("linearBtn" + n, "id", list.getPackageName())).getVisibility() == View.VISIBLE) {
                assertEquals("page buttons are a run from 1", n, ++shown);
            }
        }
        return shown;
    }

    private static void tapPage(MainActivity list, int page) {
        View button = list.findViewById(list.getResources().getIdentifier("page" + page, "id", list.getPackageName()));
        button.performClick();
        // The tapped page button must turn pink to mark it as the current page.
        assertEquals(R.drawable.circlepink, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void boysOfALetterArePagedAHundredAtATime() {
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        seedTwoHundredFiftyBoysForA(topic3);
        MainActivity list = choose(topic3, 'A', R.id.boy_button);
        assertEquals("Baby Boys Name", ((TextView) list.findViewById(R.id.heading)).getText().toString());
        // 250 names at 100 per page need ceil(250 / 100) = 3 pages.
        assertEquals(3, pageButtons(list));
        List<String> page1 = shown(list, false);
        assertEquals(100, page1.size());
        assertEquals("A001", page1.get(0));
        // Page 1 holds names 1 to 100, so its last row is A100.
        assertEquals("A100", page1.get(99));

        tapPage(list, 2);
        List<String> page2 = shown(list, false);
        assertEquals("A101", page2.get(0));
        assertEquals("A200", page2.get(99));
        // Moving to page 2 turns page 1's button back to white.
        assertEquals(R.drawable.circlewhite, shadowOf(list.findViewById(R.id.page1).getBackground()).getCreatedFromResId());

        tapPage(list, 3);
        List<String> page3 = shown(list, false);
        // The last page holds the 250 − 200 = 50 names left over.
        assertEquals(50, page3.size());
        assertEquals("A201", page3.get(0));
        assertEquals("A250", page3.get(49));
    }

    @Test
    public void religionFilterSizesThePagesAndPagingKeepsIt() {
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        seedTwoHundredFiftyBoysForA(topic3);
        MainActivity list = choose(topic3, 'A', R.id.boy_button);
        list.findViewById(R.id.filterButton).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.hindu).performClick();

        // With the Hindu filter, 125 rows need ceil(125 / 100) = 2 pages.
        assertEquals(2, pageButtons(list));
        List<String> page1 = shown(list, true);
        assertEquals(100, page1.size());
        assertTrue(page1.stream().allMatch("Hindu"::equals));
        // The first Hindu name is A001, because i = 1 is odd.
        assertEquals("A001", shown(list, false).get(0));
        // Applying the filter puts the selection back on page 1, marked pink.
        assertEquals(R.drawable.circlepink, shadowOf(list.findViewById(R.id.page1).getBackground()).getCreatedFromResId());

        tapPage(list, 2);
        List<String> page2 = shown(list, true);
        // Page 2 holds the 125 − 100 = 25 remaining Hindu names.
        assertEquals(25, page2.size());
        assertTrue(page2.stream().allMatch("Hindu"::equals));
    }

    @Test
    public void girlChoiceListsGirlsNames() {
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        MainActivity list = choose(topic3, 'A', R.id.girl_button);
        assertEquals("Baby Girls Name", ((TextView) list.findViewById(R.id.heading)).getText().toString());
        // Without seeding, the girls' names for A come from the bundled file: exactly these two,
        // in this order.
        assertEquals(List.of("Aisha", "Ananya"), shown(list, false));
    }

    @Test
    public void firstStartOfTheLettersCopiesTheBundledNames() {
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            for (int choice : new int[] {R.id.boy_button, R.id.girl_button}) {
                tapLetterAndChoose(topic3, letter, choice);
                // Only the started intent is read; no screen is built from it. Its "count" extra
                // must be positive for each of the 26 × 2 = 52 letter and gender choices.
                Intent started = shadowOf(topic3).getNextStartedActivity();
                assertTrue(letter + " has names", started.getIntExtra("count", 0) > 0);
            }
        }
    }

    @Test
    public void firstStartOfTheListCopiesTheBundledNames() {
        // Starts MainActivity directly, without going through a letter on Topic3, so the list must
        // reach the bundled names on its own. A count of 2 matches the two Z boys' names expected.
        Intent intent = new Intent(Screens.context(), MainActivity.class)
                .putExtra("alphabetletter", "Z").putExtra("alphabetlettergender", "boysname").putExtra("count", 2);
        MainActivity list = start(MainActivity.class, intent);
        assertEquals(List.of("Zarir", "Zain"), shown(list, false));
    }
}
