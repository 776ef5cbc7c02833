package brarera.hanumanchalisa;

/**
 * The mantra counts and tables that MainActivity's player and its notification dialog share, and
 * the flag that lets a screen show its interstitial only once.
 */
public class MantraConfig {
    // The lifetime total read from preferences, and the count of the run in progress.
    static int lifetimeCount;
    static int sessionCount;
    static int skippedCount;
    // How many notifications each mantra of array_spinner1 sends, in the spinner's order.
    static int[] mantraDurations = {11, 21, 51, 108, 108};
    // Minutes between two notifications, one entry per item of array_spinner2.
    static int[] intervalMinutes = {1, 5, 15, 30, 60};
    private boolean completed;

    public int getTotalCount() {
        return lifetimeCount + sessionCount;
    }

    public boolean isNotCompleted() {
        return !completed;
    }

    public void markCompleted() {
        completed = true;
    }
}
