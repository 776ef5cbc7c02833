/*
 * Starts activities for these tests and the Launch runner, and reads what they show. start takes
 * an activity through create, start, postCreate and resume, then attaches its window so views get
 * laid out and report isShown. It then runs queued main-looper work through step, which the tests
 * also call, and texts gathers the visible strings of a view tree.
 */
package brarera.hanumanchalisa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts an activity under Robolectric as the launcher would, with the host's part (media info)
 * given. The list page's timer reposts itself with no delay, so the main looper is stepped a
 * bounded number of tasks instead of idled.
 */
final class Harness {
    /**
     * 583000 ms is 9:43, the track length that every shadow MediaPlayer reports, so the tests can
     * expect times such as 09:43 for one pass and 29:09 for three.
     */
    static final int AUDIO_MS = 583000;

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(AUDIO_MS, 0));
        T activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
        try {
            // makeVisible adds the window's decor, held in mDecor, to the window manager, so the
            // field is filled first; without this the views stay unattached and isShown checks
            // fail.
            Field decor = Activity.class.getDeclaredField("mDecor");
            decor.setAccessible(true);
            decor.set(activity, activity.getWindow().getDecorView());
            Method makeVisible = Activity.class.getDeclaredMethod("makeVisible");
            makeVisible.setAccessible(true);
            makeVisible.invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        step(400);
        return activity;
    }

    static void step(int tasks) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < tasks; i++) {
            looper.runOneTask();
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with all its children, and Buttons are
        // TextViews, so their labels are collected too.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
