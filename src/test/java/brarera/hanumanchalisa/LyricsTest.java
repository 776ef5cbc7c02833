/*
 * Checks the lyric screens and the small side screens through their real views, each opened by
 * Harness with a plain intent. The Hindi and English tests show the meaning lines, hide them
 * again, and open a second and third instance to prove the choice outlasts the activity. Helpers
 * find meaning lines by numbered resource name or walk the view tree, and assertShown compares
 * each line's visibility. Each lyric screen's button back to the main screen is checked through
 * the intent the shadow records.
 */
package brarera.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    static <T extends Activity> T open(Class<T> type) {
        return Harness.start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Ids are resolved by name, so with prefix meaningLine and count 43 it looks up meaningLine1
     * through meaningLine43, and the count has to match the layout.
     */
    static List<TextView> meaningLines(Activity activity, String prefix, int count) {
        List<TextView> out = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            int id = activity.getResources().getIdentifier(prefix + i, "id", activity.getPackageName());
            out.add(activity.findViewById(id));
        }
        return out;
    }

    /**
     * The line's own text is the failure message, so a failure names the line. Hidden means GONE,
     * not INVISIBLE.
     */
    static void assertShown(List<TextView> lines, boolean shown) {
        for (TextView line : lines) {
            assertEquals(line.getText().toString(), shown ? View.VISIBLE : View.GONE, line.getVisibility());
        }
    }

    @Test
    public void hindiMeaningTogglesBothWaysAndIsKeptAfterRestart() {
        hindilyrics first = open(hindilyrics.class);
        List<String> shown = Harness.texts(first.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("Header line 1", "Header line 2", "Header line 3", "Header line 4")));
        List<TextView> lines = meaningLines(first, "meaningLine", 43);
        assertShown(lines, false);
        assertEquals("Show Meaning", first.toggleMeaningButton.getText().toString());

        first.toggleMeaningButton.performClick();
        assertShown(lines, true);
        assertEquals("Hide Meaning", first.toggleMeaningButton.getText().toString());

        // A new instance has its own fields, so finding the lines shown here means the choice was
        // stored outside the first activity.
        hindilyrics second = open(hindilyrics.class);
        assertShown(meaningLines(second, "meaningLine", 43), true);
        second.toggleMeaningButton.performClick();
        assertShown(meaningLines(second, "meaningLine", 43), false);
        assertShown(meaningLines(open(hindilyrics.class), "meaningLine", 43), false);

        second.openMainButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void englishLinesUsePoppinsAndMeaningToggleIsKeptAfterRestart() {
        englishlyrics first = open(englishlyrics.class);
        List<TextView> texts = new ArrayList<>();
        // collect skips Buttons, so 135 means 135 plain TextViews, 43 of them meaning lines that
        // start with Meaning and 92 lyric lines.
        collect(first.findViewById(app.res.ResourceIds.lyricViewA0).getRootView(), texts);
        assertEquals(135, texts.size());
        Typeface poppins = texts.get(0).getTypeface();
        // The first line's typeface is the reference, and it must differ from the default for the
        // font check to mean anything.
        assertNotEquals(Typeface.DEFAULT, poppins);
        for (TextView text : texts) {
            assertEquals(text.getText().toString(), poppins, text.getTypeface());
        }
        List<TextView> meanings = new ArrayList<>();
        for (TextView text : texts) {
            if (text.getText().toString().startsWith("Meaning")) meanings.add(text);
        }
        assertEquals(43, meanings.size());
        assertShown(meanings, false);

        first.meaningButton.performClick();
        assertShown(meanings, true);
        assertEquals("Hide Meaning", first.meaningButton.getText().toString());

        // The label and the first meaning view both come from the stored state, since this
        // activity has never been clicked.
        englishlyrics second = open(englishlyrics.class);
        assertEquals("Hide Meaning", second.meaningButton.getText().toString());
        assertTrue(second.meaningViewA.isShown());
        second.meaningButton.performClick();
        assertEquals(View.GONE, second.meaningViewA.getVisibility());
        assertEquals(View.GONE, open(englishlyrics.class).meaningViewA.getVisibility());

        first.chalisaButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    static void collect(View view, List<TextView> out) {
        // Buttons extend TextView, so they have to be excluded by hand to count only text lines.
        if (view instanceof TextView && !(view instanceof Button)) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void hindiMoreShowsHeaderAndOpensMain() {
        hindilyricsmore activity = open(hindilyricsmore.class);
        // isShown is true only if the view and all its ancestors are visible and attached, which
        // rests on Harness attaching the window.
        assertTrue(activity.headerText.isShown());
        activity.openMainButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sideScreensOpenShowingTheirNames() {
        // Each side screen must show exactly one non-empty visible text, its own name.
        assertEquals(List.of("Find Ram Naam"), Harness.texts(open(findramnaam.class).getWindow().getDecorView()));
        assertEquals(List.of("Prashnavali"), Harness.texts(open(Prashnavali.class).getWindow().getDecorView()));
        assertEquals(List.of("Ram Naam"), Harness.texts(open(ramnaam.class).getWindow().getDecorView()));
    }
}
