package brarera.hanumanchalisa;
import android.graphics.Color;
import android.media.AudioManager;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.res.ResourceIds2;

/**
 * Activity that shows the lyrics as two line pairs and colours them from scrollPosition. It
 * implements AudioManager.OnAudioFocusChangeListener, so an instance can be registered wherever an
 * audio focus listener is accepted.
 */
public class MainActivity extends FragmentActivity
        implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Static, so every MainActivity instance reads the same value. updateLyricDisplay only reads
     * it and never writes it. Code that moves it must call updateLyricDisplay again, or the text
     * and colours stay where they were.
     */
    static int scrollPosition;

    int pauseCount = 0;

    /**
     * updateLyricDisplay overwrites this with currentCompletionCount at the start of every call. A
     * value written here directly lasts only until the next call.
     */
    public int completionCounter;
    public int currentCompletionCount;

    /**
     * dayText and chantTextOne always change together, and so do dateText2 and chantTextTwo. All
     * four must be assigned before updateLyricDisplay runs with scrollPosition inside any
     * interval, because every matching block dereferences all four. Outside every interval none of
     * them is touched.
     */
    TextView dayText;
    TextView dateText2;
    TextView chantTextOne;
    TextView chantTextTwo;

    /**
     * Both strings go through Color.parseColor on every matching call, so they must stay in a form
     * it accepts, such as "#RRGGBB" or "#AARRGGBB". An unparseable value throws
     * IllegalArgumentException partway through a block. The setTextColor calls made before it stay
     * applied, and the text pass for that call never runs.
     */
    String highlightColor2 = "#800080";
    /**
     * Always applied to the pair that is not highlighted in the current interval.
     */
    String accentColor = "#450413";

    /**
     * The 93 boundaries mark out 92 open intervals, (lyricBoundary01, lyricBoundary02) through
     * (lyricBoundary92, lyricBoundary93). They must be strictly ascending. If two neighbours are
     * equal, the interval between them is empty and can never match. If they are out of order,
     * ranges can overlap, and because every if is checked, the later block's colours and text win.
     * For example, with boundaries 1000, 2000 and 3000, position 1500 falls in interval 01–02 and
     * position 2500 in interval 02–03.
     */
    int lyricBoundary01;
    int lyricBoundary02;
    int lyricBoundary03;
    int lyricBoundary04;
    int lyricBoundary05;
    int lyricBoundary06;
    int lyricBoundary07;
    int lyricBoundary08;
    int lyricBoundary09;
    int lyricBoundary10;
    int lyricBoundary11;
    int lyricBoundary12;
    int lyricBoundary13;
    int lyricBoundary14;
    int lyricBoundary15;
    int lyricBoundary16;
    int lyricBoundary17;
    int lyricBoundary18;
    int lyricBoundary19;
    int lyricBoundary20;
    int lyricBoundary21;
    int lyricBoundary22;
    int lyricBoundary23;
    int lyricBoundary24;
    int lyricBoundary25;
    int lyricBoundary26;
    int lyricBoundary27;
    int lyricBoundary28;
    int lyricBoundary29;
    int lyricBoundary30;
    int lyricBoundary31;
    int lyricBoundary32;
    int lyricBoundary33;
    int lyricBoundary34;
    int lyricBoundary35;
    int lyricBoundary36;
    int lyricBoundary37;
    int lyricBoundary38;
    int lyricBoundary39;
    int lyricBoundary40;
    int lyricBoundary41;
    int lyricBoundary42;
    int lyricBoundary43;
    int lyricBoundary44;
    int lyricBoundary45;
    int lyricBoundary46;
    int lyricBoundary47;
    int lyricBoundary48;
    int lyricBoundary49;
    int lyricBoundary50;
    int lyricBoundary51;
    int lyricBoundary52;
    int lyricBoundary53;
    int lyricBoundary54;
    int lyricBoundary55;
    int lyricBoundary56;
    int lyricBoundary57;
    int lyricBoundary58;
    int lyricBoundary59;
    int lyricBoundary60;
    int lyricBoundary61;
    int lyricBoundary62;
    int lyricBoundary63;
    int lyricBoundary64;
    int lyricBoundary65;
    int lyricBoundary66;
    int lyricBoundary67;
    int lyricBoundary68;
    int lyricBoundary69;
    int lyricBoundary70;
    int lyricBoundary71;
    int lyricBoundary72;
    int lyricBoundary73;
    int lyricBoundary74;
    int lyricBoundary75;
    int lyricBoundary76;
    int lyricBoundary77;
    int lyricBoundary78;
    int lyricBoundary79;
    int lyricBoundary80;
    int lyricBoundary81;
    int lyricBoundary82;
    int lyricBoundary83;
    int lyricBoundary84;
    int lyricBoundary85;
    int lyricBoundary86;
    int lyricBoundary87;
    int lyricBoundary88;
    int lyricBoundary89;
    int lyricBoundary90;
    int lyricBoundary91;
    int lyricBoundary92;
    int lyricBoundary93;

    /**
     * Sets the colours and text of the four line views from scrollPosition. The comparisons are
     * strict. A position exactly on a boundary, below lyricBoundary01 or above lyricBoundary93
     * matches no block, so the views keep whatever the previous call set. With the boundaries
     * 1000, 2000 and 3000, position 2000 changes nothing. There is no else and no early return, so
     * all 184 conditions are checked on every call. The colour pass and the text pass use
     * identical ranges, so a boundary added or removed in one pass must be added or removed in the
     * other as well.
     */
    private void updateLyricDisplay() {
        // Runs before any range check, so it happens even when scrollPosition matches no interval.
        completionCounter = currentCompletionCount;
        // text color change: the two line pairs take turns being highlighted
        if (scrollPosition > lyricBoundary01 && scrollPosition < lyricBoundary02) {
            // Intervals whose lower boundary has an odd number highlight dayText and chantTextOne.
            // Position 1500 with the example boundaries lands here.
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        // Intervals whose lower boundary has an even number highlight dateText2 and chantTextTwo.
        // Position 2500 with the example boundaries lands here. Which pair is lit depends only on
        // the parity of the boundary's number. Inserting or removing one boundary therefore swaps
        // the highlight in every later interval, unless the blocks are renumbered to match.
        if (scrollPosition > lyricBoundary02 && scrollPosition < lyricBoundary03)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary03 && scrollPosition < lyricBoundary04)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary04 && scrollPosition < lyricBoundary05)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary05 && scrollPosition < lyricBoundary06)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary06 && scrollPosition < lyricBoundary07)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary07 && scrollPosition < lyricBoundary08)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary08 && scrollPosition < lyricBoundary09)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary09 && scrollPosition < lyricBoundary10)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary10 && scrollPosition < lyricBoundary11)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary11 && scrollPosition < lyricBoundary12)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary12 && scrollPosition < lyricBoundary13)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary13 && scrollPosition < lyricBoundary14)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary14 && scrollPosition < lyricBoundary15)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary15 && scrollPosition < lyricBoundary16)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary16 && scrollPosition < lyricBoundary17)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary17 && scrollPosition < lyricBoundary18)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary18 && scrollPosition < lyricBoundary19)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary19 && scrollPosition < lyricBoundary20)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary20 && scrollPosition < lyricBoundary21)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary21 && scrollPosition < lyricBoundary22)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary22 && scrollPosition < lyricBoundary23)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary23 && scrollPosition < lyricBoundary24)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary24 && scrollPosition < lyricBoundary25)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary25 && scrollPosition < lyricBoundary26)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary26 && scrollPosition < lyricBoundary27)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary27 && scrollPosition < lyricBoundary28)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary28 && scrollPosition < lyricBoundary29)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary29 && scrollPosition < lyricBoundary30)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary30 && scrollPosition < lyricBoundary31)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary31 && scrollPosition < lyricBoundary32)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary32 && scrollPosition < lyricBoundary33)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary33 && scrollPosition < lyricBoundary34)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary34 && scrollPosition < lyricBoundary35)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary35 && scrollPosition < lyricBoundary36)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary36 && scrollPosition < lyricBoundary37)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary37 && scrollPosition < lyricBoundary38)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary38 && scrollPosition < lyricBoundary39)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary39 && scrollPosition < lyricBoundary40)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary40 && scrollPosition < lyricBoundary41)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary41 && scrollPosition < lyricBoundary42)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary42 && scrollPosition < lyricBoundary43)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary43 && scrollPosition < lyricBoundary44)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary44 && scrollPosition < lyricBoundary45)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary45 && scrollPosition < lyricBoundary46)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary46 && scrollPosition < lyricBoundary47)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary47 && scrollPosition < lyricBoundary48)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary48 && scrollPosition < lyricBoundary49)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary49 && scrollPosition < lyricBoundary50)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary50 && scrollPosition < lyricBoundary51)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary51 && scrollPosition < lyricBoundary52)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary52 && scrollPosition < lyricBoundary53)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary53 && scrollPosition < lyricBoundary54)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary54 && scrollPosition < lyricBoundary55)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary55 && scrollPosition < lyricBoundary56)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary56 && scrollPosition < lyricBoundary57)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary57 && scrollPosition < lyricBoundary58)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary58 && scrollPosition < lyricBoundary59)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary59 && scrollPosition < lyricBoundary60)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary60 && scrollPosition < lyricBoundary61)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary61 && scrollPosition < lyricBoundary62)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary62 && scrollPosition < lyricBoundary63)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary63 && scrollPosition < lyricBoundary64)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary64 && scrollPosition < lyricBoundary65)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary65 && scrollPosition < lyricBoundary66)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary66 && scrollPosition < lyricBoundary67)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary67 && scrollPosition < lyricBoundary68)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary68 && scrollPosition < lyricBoundary69)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary69 && scrollPosition < lyricBoundary70)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary70 && scrollPosition < lyricBoundary71)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary71 && scrollPosition < lyricBoundary72)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary72 && scrollPosition < lyricBoundary73)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }

        // From here on the odd/even alternation continues unchanged up to interval 92–93.
        if (scrollPosition > lyricBoundary73 && scrollPosition < lyricBoundary74)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary74 && scrollPosition < lyricBoundary75)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary75 && scrollPosition < lyricBoundary76)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary76 && scrollPosition < lyricBoundary77)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary77 && scrollPosition < lyricBoundary78)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary78 && scrollPosition < lyricBoundary79)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary79 && scrollPosition < lyricBoundary80)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary80 && scrollPosition < lyricBoundary81)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary81 && scrollPosition < lyricBoundary82)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary82 && scrollPosition < lyricBoundary83)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary83 && scrollPosition < lyricBoundary84)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary84 && scrollPosition < lyricBoundary85)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary85 && scrollPosition < lyricBoundary86)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary86 && scrollPosition < lyricBoundary87)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary87 && scrollPosition < lyricBoundary88)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary88 && scrollPosition < lyricBoundary89)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary89 && scrollPosition < lyricBoundary90)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary90 && scrollPosition < lyricBoundary91)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary91 && scrollPosition < lyricBoundary92)
        {
            dayText.setTextColor(Color.parseColor(highlightColor2));
            chantTextOne.setTextColor(Color.parseColor(highlightColor2));
            dateText2.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        // This is the last interval. Past lyricBoundary93 no colour block matches, so dateText2
        // and chantTextTwo stay highlighted as left here.
        if (scrollPosition > lyricBoundary92 && scrollPosition < lyricBoundary93)
        {
            dateText2.setTextColor(Color.parseColor(highlightColor2));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor2));
            dayText.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        // text change: each pair of intervals shows the same lines
        if (scrollPosition > lyricBoundary01 && scrollPosition < lyricBoundary02) {
            // The interval with lower boundary n shows lines n and n+1 when n is odd, and lines
            // n−1 and n when n is even. For example, intervals 05–06 and 06–07 both show
            // verseLine5, verseLine6, chantLine5 and chantLine6. So the text changes only every
            // second boundary, while the highlight moves at every boundary.
            dayText.setText(ResourceIds2.verseLine1);
            dateText2.setText(ResourceIds2.verseLine2);
            chantTextOne.setText(ResourceIds2.chantLine1);
            chantTextTwo.setText(ResourceIds2.chantLine2);
        }
        // Same lines as the block above. Only the colour pass distinguishes this interval, by
        // moving the highlight to the second pair.
        if (scrollPosition > lyricBoundary02 && scrollPosition < lyricBoundary03)
        {
            dayText.setText(ResourceIds2.verseLine1);
            dateText2.setText(ResourceIds2.verseLine2);
            chantTextOne.setText(ResourceIds2.chantLine1);
            chantTextTwo.setText(ResourceIds2.chantLine2);
        }
        // First text change. It happens at lyricBoundary03, so lyricBoundary02 moves only the
        // highlight.
        if (scrollPosition > lyricBoundary03 && scrollPosition < lyricBoundary04)
        {
            dayText.setText(ResourceIds2.verseLine3);
            dateText2.setText(ResourceIds2.verseLine4);
            chantTextOne.setText(ResourceIds2.chantLine3);
            chantTextTwo.setText(ResourceIds2.chantLine4);
        }
        if (scrollPosition > lyricBoundary04 && scrollPosition < lyricBoundary05)
        {
            dayText.setText(ResourceIds2.verseLine3);
            dateText2.setText(ResourceIds2.verseLine4);
            chantTextOne.setText(ResourceIds2.chantLine3);
            chantTextTwo.setText(ResourceIds2.chantLine4);
        }
        if (scrollPosition > lyricBoundary05 && scrollPosition < lyricBoundary06)
        {
            dayText.setText(ResourceIds2.verseLine5);
            dateText2.setText(ResourceIds2.verseLine6);
            chantTextOne.setText(ResourceIds2.chantLine5);
            chantTextTwo.setText(ResourceIds2.chantLine6);
        }
        if (scrollPosition > lyricBoundary06 && scrollPosition < lyricBoundary07)
        {
            dayText.setText(ResourceIds2.verseLine5);
            dateText2.setText(ResourceIds2.verseLine6);
            chantTextOne.setText(ResourceIds2.chantLine5);
            chantTextTwo.setText(ResourceIds2.chantLine6);
        }
        if (scrollPosition > lyricBoundary07 && scrollPosition < lyricBoundary08)
        {
            dayText.setText(ResourceIds2.verseLine7);
            dateText2.setText(ResourceIds2.verseLine8);
            chantTextOne.setText(ResourceIds2.chantLine7);
            chantTextTwo.setText(ResourceIds2.chantLine8);
        }
        if (scrollPosition > lyricBoundary08 && scrollPosition < lyricBoundary09)
        {
            dayText.setText(ResourceIds2.verseLine7);
            dateText2.setText(ResourceIds2.verseLine8);
            chantTextOne.setText(ResourceIds2.chantLine7);
            chantTextTwo.setText(ResourceIds2.chantLine8);
        }
        if (scrollPosition > lyricBoundary09 && scrollPosition < lyricBoundary10)
        {
            dayText.setText(ResourceIds2.verseLine9);
            dateText2.setText(ResourceIds2.verseLine10);
            chantTextOne.setText(ResourceIds2.chantLine9);
            chantTextTwo.setText(ResourceIds2.chantLine10);
        }
        if (scrollPosition > lyricBoundary10 && scrollPosition < lyricBoundary11)
        {
            dayText.setText(ResourceIds2.verseLine9);
            dateText2.setText(ResourceIds2.verseLine10);
            chantTextOne.setText(ResourceIds2.chantLine9);
            chantTextTwo.setText(ResourceIds2.chantLine10);
        }
        if (scrollPosition > lyricBoundary11 && scrollPosition < lyricBoundary12)
        {
            dayText.setText(ResourceIds2.verseLine11);
            dateText2.setText(ResourceIds2.verseLine12);
            chantTextOne.setText(ResourceIds2.chantLine11);
            chantTextTwo.setText(ResourceIds2.chantLine12);
        }
        if (scrollPosition > lyricBoundary12 && scrollPosition < lyricBoundary13)
        {
            dayText.setText(ResourceIds2.verseLine11);
            dateText2.setText(ResourceIds2.verseLine12);
            chantTextOne.setText(ResourceIds2.chantLine11);
            chantTextTwo.setText(ResourceIds2.chantLine12);
        }
        if (scrollPosition > lyricBoundary13 && scrollPosition < lyricBoundary14)
        {
            dayText.setText(ResourceIds2.verseLine13);
            dateText2.setText(ResourceIds2.verseLine14);
            chantTextOne.setText(ResourceIds2.chantLine13);
            chantTextTwo.setText(ResourceIds2.chantLine14);
        }
        if (scrollPosition > lyricBoundary14 && scrollPosition < lyricBoundary15)
        {
            dayText.setText(ResourceIds2.verseLine13);
            dateText2.setText(ResourceIds2.verseLine14);
            chantTextOne.setText(ResourceIds2.chantLine13);
            chantTextTwo.setText(ResourceIds2.chantLine14);
        }
        if (scrollPosition > lyricBoundary15 && scrollPosition < lyricBoundary16)
        {
            dayText.setText(ResourceIds2.verseLine15);
            dateText2.setText(ResourceIds2.verseLine16);
            chantTextOne.setText(ResourceIds2.chantLine15);
            chantTextTwo.setText(ResourceIds2.chantLine16);
        }
        if (scrollPosition > lyricBoundary16 && scrollPosition < lyricBoundary17)
        {
            dayText.setText(ResourceIds2.verseLine15);
            dateText2.setText(ResourceIds2.verseLine16);
            chantTextOne.setText(ResourceIds2.chantLine15);
            chantTextTwo.setText(ResourceIds2.chantLine16);
        }
        if (scrollPosition > lyricBoundary17 && scrollPosition < lyricBoundary18)
        {
            dayText.setText(ResourceIds2.verseLine17);
            dateText2.setText(ResourceIds2.verseLine18);
            chantTextOne.setText(ResourceIds2.chantLine17);
            chantTextTwo.setText(ResourceIds2.chantLine18);
        }
        if (scrollPosition > lyricBoundary18 && scrollPosition < lyricBoundary19)
        {
            dayText.setText(ResourceIds2.verseLine17);
            dateText2.setText(ResourceIds2.verseLine18);
            chantTextOne.setText(ResourceIds2.chantLine17);
            chantTextTwo.setText(ResourceIds2.chantLine18);
        }
        if (scrollPosition > lyricBoundary19 && scrollPosition < lyricBoundary20)
        {
            dayText.setText(ResourceIds2.verseLine19);
            dateText2.setText(ResourceIds2.verseLine20);
            chantTextOne.setText(ResourceIds2.chantLine19);
            chantTextTwo.setText(ResourceIds2.chantLine20);
        }
        if (scrollPosition > lyricBoundary20 && scrollPosition < lyricBoundary21)
        {
            dayText.setText(ResourceIds2.verseLine19);
            dateText2.setText(ResourceIds2.verseLine20);
            chantTextOne.setText(ResourceIds2.chantLine19);
            chantTextTwo.setText(ResourceIds2.chantLine20);
        }
        if (scrollPosition > lyricBoundary21 && scrollPosition < lyricBoundary22)
        {
            dayText.setText(ResourceIds2.verseLine21);
            dateText2.setText(ResourceIds2.verseLine22);
            chantTextOne.setText(ResourceIds2.chantLine21);
            chantTextTwo.setText(ResourceIds2.chantLine22);
        }
        if (scrollPosition > lyricBoundary22 && scrollPosition < lyricBoundary23)
        {
            dayText.setText(ResourceIds2.verseLine21);
            dateText2.setText(ResourceIds2.verseLine22);
            chantTextOne.setText(ResourceIds2.chantLine21);
            chantTextTwo.setText(ResourceIds2.chantLine22);
        }
        if (scrollPosition > lyricBoundary23 && scrollPosition < lyricBoundary24)
        {
            dayText.setText(ResourceIds2.verseLine23);
            dateText2.setText(ResourceIds2.verseLine24);
            chantTextOne.setText(ResourceIds2.chantLine23);
            chantTextTwo.setText(ResourceIds2.chantLine24);
        }
        if (scrollPosition > lyricBoundary24 && scrollPosition < lyricBoundary25)
        {
            dayText.setText(ResourceIds2.verseLine23);
            dateText2.setText(ResourceIds2.verseLine24);
            chantTextOne.setText(ResourceIds2.chantLine23);
            chantTextTwo.setText(ResourceIds2.chantLine24);
        }
        if (scrollPosition > lyricBoundary25 && scrollPosition < lyricBoundary26)
        {
            dayText.setText(ResourceIds2.verseLine25);
            dateText2.setText(ResourceIds2.verseLine26);
            chantTextOne.setText(ResourceIds2.chantLine25);
            chantTextTwo.setText(ResourceIds2.chantLine26);
        }
        if (scrollPosition > lyricBoundary26 && scrollPosition < lyricBoundary27)
        {
            dayText.setText(ResourceIds2.verseLine25);
            dateText2.setText(ResourceIds2.verseLine26);
            chantTextOne.setText(ResourceIds2.chantLine25);
            chantTextTwo.setText(ResourceIds2.chantLine26);
        }
        if (scrollPosition > lyricBoundary27 && scrollPosition < lyricBoundary28)
        {
            dayText.setText(ResourceIds2.verseLine27);
            dateText2.setText(ResourceIds2.verseLine28);
            chantTextOne.setText(ResourceIds2.chantLine27);
            chantTextTwo.setText(ResourceIds2.chantLine28);
        }
        if (scrollPosition > lyricBoundary28 && scrollPosition < lyricBoundary29)
        {
            dayText.setText(ResourceIds2.verseLine27);
            dateText2.setText(ResourceIds2.verseLine28);
            chantTextOne.setText(ResourceIds2.chantLine27);
            chantTextTwo.setText(ResourceIds2.chantLine28);
        }
        if (scrollPosition > lyricBoundary29 && scrollPosition < lyricBoundary30)
        {
            dayText.setText(ResourceIds2.verseLine29);
            dateText2.setText(ResourceIds2.verseLine30);
            chantTextOne.setText(ResourceIds2.chantLine29);
            chantTextTwo.setText(ResourceIds2.chantLine30);
        }
        if (scrollPosition > lyricBoundary30 && scrollPosition < lyricBoundary31)
        {
            dayText.setText(ResourceIds2.verseLine29);
            dateText2.setText(ResourceIds2.verseLine30);
            chantTextOne.setText(ResourceIds2.chantLine29);
            chantTextTwo.setText(ResourceIds2.chantLine30);
        }
        if (scrollPosition > lyricBoundary31 && scrollPosition < lyricBoundary32)
        {
            dayText.setText(ResourceIds2.verseLine31);
            dateText2.setText(ResourceIds2.verseLine32);
            chantTextOne.setText(ResourceIds2.chantLine31);
            chantTextTwo.setText(ResourceIds2.chantLine32);
        }
        if (scrollPosition > lyricBoundary32 && scrollPosition < lyricBoundary33)
        {
            dayText.setText(ResourceIds2.verseLine31);
            dateText2.setText(ResourceIds2.verseLine32);
            chantTextOne.setText(ResourceIds2.chantLine31);
            chantTextTwo.setText(ResourceIds2.chantLine32);
        }
        if (scrollPosition > lyricBoundary33 && scrollPosition < lyricBoundary34)
        {
            dayText.setText(ResourceIds2.verseLine33);
            dateText2.setText(ResourceIds2.verseLine34);
            chantTextOne.setText(ResourceIds2.chantLine33);
            chantTextTwo.setText(ResourceIds2.chantLine34);
        }
        if (scrollPosition > lyricBoundary34 && scrollPosition < lyricBoundary35)
        {
            dayText.setText(ResourceIds2.verseLine33);
            dateText2.setText(ResourceIds2.verseLine34);
            chantTextOne.setText(ResourceIds2.chantLine33);
            chantTextTwo.setText(ResourceIds2.chantLine34);
        }
        if (scrollPosition > lyricBoundary35 && scrollPosition < lyricBoundary36)
        {
            dayText.setText(ResourceIds2.verseLine35);
            dateText2.setText(ResourceIds2.verseLine36);
            chantTextOne.setText(ResourceIds2.chantLine35);
            chantTextTwo.setText(ResourceIds2.chantLine36);
        }
        if (scrollPosition > lyricBoundary36 && scrollPosition < lyricBoundary37)
        {
            dayText.setText(ResourceIds2.verseLine35);
            dateText2.setText(ResourceIds2.verseLine36);
            chantTextOne.setText(ResourceIds2.chantLine35);
            chantTextTwo.setText(ResourceIds2.chantLine36);
        }
        if (scrollPosition > lyricBoundary37 && scrollPosition < lyricBoundary38)
        {
            dayText.setText(ResourceIds2.verseLine37);
            dateText2.setText(ResourceIds2.verseLine38);
            chantTextOne.setText(ResourceIds2.chantLine37);
            chantTextTwo.setText(ResourceIds2.chantLine38);
        }
        if (scrollPosition > lyricBoundary38 && scrollPosition < lyricBoundary39)
        {
            dayText.setText(ResourceIds2.verseLine37);
            dateText2.setText(ResourceIds2.verseLine38);
            chantTextOne.setText(ResourceIds2.chantLine37);
            chantTextTwo.setText(ResourceIds2.chantLine38);
        }
        if (scrollPosition > lyricBoundary39 && scrollPosition < lyricBoundary40)
        {
            dayText.setText(ResourceIds2.verseLine39);
            dateText2.setText(ResourceIds2.verseLine40);
            chantTextOne.setText(ResourceIds2.chantLine39);
            chantTextTwo.setText(ResourceIds2.chantLine40);
        }
        if (scrollPosition > lyricBoundary40 && scrollPosition < lyricBoundary41)
        {
            dayText.setText(ResourceIds2.verseLine39);
            dateText2.setText(ResourceIds2.verseLine40);
            chantTextOne.setText(ResourceIds2.chantLine39);
            chantTextTwo.setText(ResourceIds2.chantLine40);
        }
        if (scrollPosition > lyricBoundary41 && scrollPosition < lyricBoundary42)
        {
            dayText.setText(ResourceIds2.verseLine41);
            dateText2.setText(ResourceIds2.verseLine42);
            chantTextOne.setText(ResourceIds2.chantLine41);
            chantTextTwo.setText(ResourceIds2.chantLine42);
        }
        if (scrollPosition > lyricBoundary42 && scrollPosition < lyricBoundary43)
        {
            dayText.setText(ResourceIds2.verseLine41);
            dateText2.setText(ResourceIds2.verseLine42);
            chantTextOne.setText(ResourceIds2.chantLine41);
            chantTextTwo.setText(ResourceIds2.chantLine42);
        }
        if (scrollPosition > lyricBoundary43 && scrollPosition < lyricBoundary44)
        {
            dayText.setText(ResourceIds2.verseLine43);
            dateText2.setText(ResourceIds2.verseLine44);
            chantTextOne.setText(ResourceIds2.chantLine43);
            chantTextTwo.setText(ResourceIds2.chantLine44);
        }
        if (scrollPosition > lyricBoundary44 && scrollPosition < lyricBoundary45)
        {
            dayText.setText(ResourceIds2.verseLine43);
            dateText2.setText(ResourceIds2.verseLine44);
            chantTextOne.setText(ResourceIds2.chantLine43);
            chantTextTwo.setText(ResourceIds2.chantLine44);
        }
        if (scrollPosition > lyricBoundary45 && scrollPosition < lyricBoundary46)
        {
            dayText.setText(ResourceIds2.verseLine45);
            dateText2.setText(ResourceIds2.verseLine46);
            chantTextOne.setText(ResourceIds2.chantLine45);
            chantTextTwo.setText(ResourceIds2.chantLine46);
        }
        if (scrollPosition > lyricBoundary46 && scrollPosition < lyricBoundary47)
        {
            dayText.setText(ResourceIds2.verseLine45);
            dateText2.setText(ResourceIds2.verseLine46);
            chantTextOne.setText(ResourceIds2.chantLine45);
            chantTextTwo.setText(ResourceIds2.chantLine46);
        }
        if (scrollPosition > lyricBoundary47 && scrollPosition < lyricBoundary48)
        {
            dayText.setText(ResourceIds2.verseLine47);
            dateText2.setText(ResourceIds2.verseLine48);
            chantTextOne.setText(ResourceIds2.chantLine47);
            chantTextTwo.setText(ResourceIds2.chantLine48);
        }
        if (scrollPosition > lyricBoundary48 && scrollPosition < lyricBoundary49)
        {
            dayText.setText(ResourceIds2.verseLine47);
            dateText2.setText(ResourceIds2.verseLine48);
            chantTextOne.setText(ResourceIds2.chantLine47);
            chantTextTwo.setText(ResourceIds2.chantLine48);
        }
        if (scrollPosition > lyricBoundary49 && scrollPosition < lyricBoundary50)
        {
            dayText.setText(ResourceIds2.verseLine49);
            dateText2.setText(ResourceIds2.verseLine50);
            chantTextOne.setText(ResourceIds2.chantLine49);
            chantTextTwo.setText(ResourceIds2.chantLine50);
        }
        if (scrollPosition > lyricBoundary50 && scrollPosition < lyricBoundary51)
        {
            dayText.setText(ResourceIds2.verseLine49);
            dateText2.setText(ResourceIds2.verseLine50);
            chantTextOne.setText(ResourceIds2.chantLine49);
            chantTextTwo.setText(ResourceIds2.chantLine50);
        }
        if (scrollPosition > lyricBoundary51 && scrollPosition < lyricBoundary52)
        {
            dayText.setText(ResourceIds2.verseLine51);
            dateText2.setText(ResourceIds2.verseLine52);
            chantTextOne.setText(ResourceIds2.chantLine51);
            chantTextTwo.setText(ResourceIds2.chantLine52);
        }
        if (scrollPosition > lyricBoundary52 && scrollPosition < lyricBoundary53)
        {
            dayText.setText(ResourceIds2.verseLine51);
            dateText2.setText(ResourceIds2.verseLine52);
            chantTextOne.setText(ResourceIds2.chantLine51);
            chantTextTwo.setText(ResourceIds2.chantLine52);
        }
        if (scrollPosition > lyricBoundary53 && scrollPosition < lyricBoundary54)
        {
            dayText.setText(ResourceIds2.verseLine53);
            dateText2.setText(ResourceIds2.verseLine54);
            chantTextOne.setText(ResourceIds2.chantLine53);
            chantTextTwo.setText(ResourceIds2.chantLine54);
        }
        if (scrollPosition > lyricBoundary54 && scrollPosition < lyricBoundary55)
        {
            dayText.setText(ResourceIds2.verseLine53);
            dateText2.setText(ResourceIds2.verseLine54);
            chantTextOne.setText(ResourceIds2.chantLine53);
            chantTextTwo.setText(ResourceIds2.chantLine54);
        }
        if (scrollPosition > lyricBoundary55 && scrollPosition < lyricBoundary56)
        {
            dayText.setText(ResourceIds2.verseLine55);
            dateText2.setText(ResourceIds2.verseLine56);
            chantTextOne.setText(ResourceIds2.chantLine55);
            chantTextTwo.setText(ResourceIds2.chantLine56);
        }
        if (scrollPosition > lyricBoundary56 && scrollPosition < lyricBoundary57)
        {
            dayText.setText(ResourceIds2.verseLine55);
            dateText2.setText(ResourceIds2.verseLine56);
            chantTextOne.setText(ResourceIds2.chantLine55);
            chantTextTwo.setText(ResourceIds2.chantLine56);
        }
        if (scrollPosition > lyricBoundary57 && scrollPosition < lyricBoundary58)
        {
            dayText.setText(ResourceIds2.verseLine57);
            dateText2.setText(ResourceIds2.verseLine58);
            chantTextOne.setText(ResourceIds2.chantLine57);
            chantTextTwo.setText(ResourceIds2.chantLine58);
        }
        if (scrollPosition > lyricBoundary58 && scrollPosition < lyricBoundary59)
        {
            dayText.setText(ResourceIds2.verseLine57);
            dateText2.setText(ResourceIds2.verseLine58);
            chantTextOne.setText(ResourceIds2.chantLine57);
            chantTextTwo.setText(ResourceIds2.chantLine58);
        }
        if (scrollPosition > lyricBoundary59 && scrollPosition < lyricBoundary60)
        {
            dayText.setText(ResourceIds2.verseLine59);
            dateText2.setText(ResourceIds2.verseLine60);
            chantTextOne.setText(ResourceIds2.chantLine59);
            chantTextTwo.setText(ResourceIds2.chantLine60);
        }
        if (scrollPosition > lyricBoundary60 && scrollPosition < lyricBoundary61)
        {
            dayText.setText(ResourceIds2.verseLine59);
            dateText2.setText(ResourceIds2.verseLine60);
            chantTextOne.setText(ResourceIds2.chantLine59);
            chantTextTwo.setText(ResourceIds2.chantLine60);
        }
        if (scrollPosition > lyricBoundary61 && scrollPosition < lyricBoundary62)
        {
            dayText.setText(ResourceIds2.verseLine61);
            dateText2.setText(ResourceIds2.verseLine62);
            chantTextOne.setText(ResourceIds2.chantLine61);
            chantTextTwo.setText(ResourceIds2.chantLine62);
        }
        if (scrollPosition > lyricBoundary62 && scrollPosition < lyricBoundary63)
        {
            dayText.setText(ResourceIds2.verseLine61);
            dateText2.setText(ResourceIds2.verseLine62);
            chantTextOne.setText(ResourceIds2.chantLine61);
            chantTextTwo.setText(ResourceIds2.chantLine62);
        }
        if (scrollPosition > lyricBoundary63 && scrollPosition < lyricBoundary64)
        {
            dayText.setText(ResourceIds2.verseLine63);
            dateText2.setText(ResourceIds2.verseLine64);
            chantTextOne.setText(ResourceIds2.chantLine63);
            chantTextTwo.setText(ResourceIds2.chantLine64);
        }
        if (scrollPosition > lyricBoundary64 && scrollPosition < lyricBoundary65)
        {
            dayText.setText(ResourceIds2.verseLine63);
            dateText2.setText(ResourceIds2.verseLine64);
            chantTextOne.setText(ResourceIds2.chantLine63);
            chantTextTwo.setText(ResourceIds2.chantLine64);
        }
        if (scrollPosition > lyricBoundary65 && scrollPosition < lyricBoundary66)
        {
            dayText.setText(ResourceIds2.verseLine65);
            dateText2.setText(ResourceIds2.verseLine66);
            chantTextOne.setText(ResourceIds2.chantLine65);
            chantTextTwo.setText(ResourceIds2.chantLine66);
        }
        if (scrollPosition > lyricBoundary66 && scrollPosition < lyricBoundary67)
        {
            dayText.setText(ResourceIds2.verseLine65);
            dateText2.setText(ResourceIds2.verseLine66);
            chantTextOne.setText(ResourceIds2.chantLine65);
            chantTextTwo.setText(ResourceIds2.chantLine66);
        }
        if (scrollPosition > lyricBoundary67 && scrollPosition < lyricBoundary68)
        {
            dayText.setText(ResourceIds2.verseLine67);
            dateText2.setText(ResourceIds2.verseLine68);
            chantTextOne.setText(ResourceIds2.chantLine67);
            chantTextTwo.setText(ResourceIds2.chantLine68);
        }
        if (scrollPosition > lyricBoundary68 && scrollPosition < lyricBoundary69)
        {
            dayText.setText(ResourceIds2.verseLine67);
            dateText2.setText(ResourceIds2.verseLine68);
            chantTextOne.setText(ResourceIds2.chantLine67);
            chantTextTwo.setText(ResourceIds2.chantLine68);
        }
        if (scrollPosition > lyricBoundary69 && scrollPosition < lyricBoundary70)
        {
            dayText.setText(ResourceIds2.verseLine69);
            dateText2.setText(ResourceIds2.verseLine70);
            chantTextOne.setText(ResourceIds2.chantLine69);
            chantTextTwo.setText(ResourceIds2.chantLine70);
        }
        if (scrollPosition > lyricBoundary70 && scrollPosition < lyricBoundary71)
        {
            dayText.setText(ResourceIds2.verseLine69);
            dateText2.setText(ResourceIds2.verseLine70);
            chantTextOne.setText(ResourceIds2.chantLine69);
            chantTextTwo.setText(ResourceIds2.chantLine70);
        }
        if (scrollPosition > lyricBoundary71 && scrollPosition < lyricBoundary72)
        {
            dayText.setText(ResourceIds2.verseLine71);
            dateText2.setText(ResourceIds2.verseLine72);
            chantTextOne.setText(ResourceIds2.chantLine71);
            chantTextTwo.setText(ResourceIds2.chantLine72);
        }
        if (scrollPosition > lyricBoundary72 && scrollPosition < lyricBoundary73)
        {
            dayText.setText(ResourceIds2.verseLine71);
            dateText2.setText(ResourceIds2.verseLine72);
            chantTextOne.setText(ResourceIds2.chantLine71);
            chantTextTwo.setText(ResourceIds2.chantLine72);
        }
        if (scrollPosition > lyricBoundary73 && scrollPosition < lyricBoundary74)
        {
            dayText.setText(ResourceIds2.verseLine73);
            dateText2.setText(ResourceIds2.verseLine74);
            chantTextOne.setText(ResourceIds2.chantLine73);
            chantTextTwo.setText(ResourceIds2.chantLine74);
        }
        if (scrollPosition > lyricBoundary74 && scrollPosition < lyricBoundary75)
        {
            dayText.setText(ResourceIds2.verseLine73);
            dateText2.setText(ResourceIds2.verseLine74);
            chantTextOne.setText(ResourceIds2.chantLine73);
            chantTextTwo.setText(ResourceIds2.chantLine74);
        }
        if (scrollPosition > lyricBoundary75 && scrollPosition < lyricBoundary76)
        {
            dayText.setText(ResourceIds2.verseLine75);
            dateText2.setText(ResourceIds2.verseLine76);
            chantTextOne.setText(ResourceIds2.chantLine75);
            chantTextTwo.setText(ResourceIds2.chantLine76);
        }
        if (scrollPosition > lyricBoundary76 && scrollPosition < lyricBoundary77)
        {
            dayText.setText(ResourceIds2.verseLine75);
            dateText2.setText(ResourceIds2.verseLine76);
            chantTextOne.setText(ResourceIds2.chantLine75);
            chantTextTwo.setText(ResourceIds2.chantLine76);
        }
        if (scrollPosition > lyricBoundary77 && scrollPosition < lyricBoundary78)
        {
            dayText.setText(ResourceIds2.verseLine77);
            dateText2.setText(ResourceIds2.verseLine78);
            chantTextOne.setText(ResourceIds2.chantLine77);
            chantTextTwo.setText(ResourceIds2.chantLine78);
        }
        if (scrollPosition > lyricBoundary78 && scrollPosition < lyricBoundary79)
        {
            dayText.setText(ResourceIds2.verseLine77);
            dateText2.setText(ResourceIds2.verseLine78);
            chantTextOne.setText(ResourceIds2.chantLine77);
            chantTextTwo.setText(ResourceIds2.chantLine78);
        }
        if (scrollPosition > lyricBoundary79 && scrollPosition < lyricBoundary80)
        {
            dayText.setText(ResourceIds2.verseLine79);
            dateText2.setText(ResourceIds2.verseLine80);
            chantTextOne.setText(ResourceIds2.chantLine79);
            chantTextTwo.setText(ResourceIds2.chantLine80);
        }
        if (scrollPosition > lyricBoundary80 && scrollPosition < lyricBoundary81)
        {
            dayText.setText(ResourceIds2.verseLine79);
            dateText2.setText(ResourceIds2.verseLine80);
            chantTextOne.setText(ResourceIds2.chantLine79);
            chantTextTwo.setText(ResourceIds2.chantLine80);
        }
        if (scrollPosition > lyricBoundary81 && scrollPosition < lyricBoundary82)
        {
            dayText.setText(ResourceIds2.verseLine81);
            dateText2.setText(ResourceIds2.verseLine82);
            chantTextOne.setText(ResourceIds2.chantLine81);
            chantTextTwo.setText(ResourceIds2.chantLine82);
        }
        if (scrollPosition > lyricBoundary82 && scrollPosition < lyricBoundary83)
        {
            dayText.setText(ResourceIds2.verseLine81);
            dateText2.setText(ResourceIds2.verseLine82);
            chantTextOne.setText(ResourceIds2.chantLine81);
            chantTextTwo.setText(ResourceIds2.chantLine82);
        }
        if (scrollPosition > lyricBoundary83 && scrollPosition < lyricBoundary84)
        {
            dayText.setText(ResourceIds2.verseLine83);
            dateText2.setText(ResourceIds2.verseLine84);
            chantTextOne.setText(ResourceIds2.chantLine83);
            chantTextTwo.setText(ResourceIds2.chantLine84);
        }
        if (scrollPosition > lyricBoundary84 && scrollPosition < lyricBoundary85)
        {
            dayText.setText(ResourceIds2.verseLine83);
            dateText2.setText(ResourceIds2.verseLine84);
            chantTextOne.setText(ResourceIds2.chantLine83);
            chantTextTwo.setText(ResourceIds2.chantLine84);
        }
        if (scrollPosition > lyricBoundary85 && scrollPosition < lyricBoundary86)
        {
            dayText.setText(ResourceIds2.verseLine85);
            dateText2.setText(ResourceIds2.verseLine86);
            chantTextOne.setText(ResourceIds2.chantLine85);
            chantTextTwo.setText(ResourceIds2.chantLine86);
        }
        if (scrollPosition > lyricBoundary86 && scrollPosition < lyricBoundary87)
        {
            dayText.setText(ResourceIds2.verseLine85);
            dateText2.setText(ResourceIds2.verseLine86);
            chantTextOne.setText(ResourceIds2.chantLine85);
            chantTextTwo.setText(ResourceIds2.chantLine86);
        }
        if (scrollPosition > lyricBoundary87 && scrollPosition < lyricBoundary88)
        {
            dayText.setText(ResourceIds2.verseLine87);
            dateText2.setText(ResourceIds2.verseLine88);
            chantTextOne.setText(ResourceIds2.chantLine87);
            chantTextTwo.setText(ResourceIds2.chantLine88);
        }
        if (scrollPosition > lyricBoundary88 && scrollPosition < lyricBoundary89)
        {
            dayText.setText(ResourceIds2.verseLine87);
            dateText2.setText(ResourceIds2.verseLine88);
            chantTextOne.setText(ResourceIds2.chantLine87);
            chantTextTwo.setText(ResourceIds2.chantLine88);
        }
        if (scrollPosition > lyricBoundary89 && scrollPosition < lyricBoundary90)
        {
            dayText.setText(ResourceIds2.verseLine89);
            dateText2.setText(ResourceIds2.verseLine90);
            chantTextOne.setText(ResourceIds2.chantLine89);
            chantTextTwo.setText(ResourceIds2.chantLine90);
        }
        if (scrollPosition > lyricBoundary90 && scrollPosition < lyricBoundary91)
        {
            dayText.setText(ResourceIds2.verseLine89);
            dateText2.setText(ResourceIds2.verseLine90);
            chantTextOne.setText(ResourceIds2.chantLine89);
            chantTextTwo.setText(ResourceIds2.chantLine90);
        }
        if (scrollPosition > lyricBoundary91 && scrollPosition < lyricBoundary92)
        {
            dayText.setText(ResourceIds2.verseLine91);
            dateText2.setText(ResourceIds2.verseLine92);
            chantTextOne.setText(ResourceIds2.chantLine91);
            chantTextTwo.setText(ResourceIds2.chantLine92);
        }
        // The last text block shows verseLine91, verseLine92, chantLine91 and chantLine92. Above
        // lyricBoundary93 the text is not reset, so these lines remain on screen.
        if (scrollPosition > lyricBoundary92 && scrollPosition < lyricBoundary93)
        {
            dayText.setText(ResourceIds2.verseLine91);
            dateText2.setText(ResourceIds2.verseLine92);
            chantTextOne.setText(ResourceIds2.chantLine91);
            chantTextTwo.setText(ResourceIds2.chantLine92);
        }
    }
}
