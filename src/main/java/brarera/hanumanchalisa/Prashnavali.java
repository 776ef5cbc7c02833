package brarera.hanumanchalisa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The Prashnavali screen that the main screen's side button opens; it shows its name.
 */
public class Prashnavali extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Prashnavali");
        setContentView(title);
    }
}
