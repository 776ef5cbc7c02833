/*
 * Launches the main screen through Harness and checks that its tabs and pages come up bound. The
 * launch overloads are shared with NotificationTest and PlayerTest, so their setup matches this
 * one.
 */
package brarera.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This takes any intent, so a notification's saved tap intent can be launched through the same
     * path.
     */
    static MainActivity launch(Intent intent) {
        return Harness.start(MainActivity.class, intent);
    }

    static MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void startsWithFiveTabsAndEveryPageBound() {
        MainActivity activity = launch();
        TabLayout tabs = activity.findViewById(app.res.ResourceIds.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Player", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // menu, list, player, chant and alarm pages store their views in the activity
        assertNotNull(activity.imageFourButton);
        assertNotNull(activity.repeatFourButton);
        assertNotNull(activity.musicToggle);
        assertNotNull(activity.chantTextOne);
        assertNotNull(activity.verseTextOne);
        // The player page is the selected tab, so its play toggle must be on screen and not just
        // bound.
        assertTrue(activity.musicToggle.isShown());
    }
}
