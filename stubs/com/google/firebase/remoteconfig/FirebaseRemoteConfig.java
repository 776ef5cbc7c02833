// Stand-in for Firebase Remote Config: there is no config server here, so the values are the
// defaults the app hands it in its defaults XML (<defaultsMap><entry><key/><value/></entry>...),
// and fetchAndActivate completes at once with nothing new activated.
// The app never gives Firebase a Context (the real library takes one from its own start-up
// provider), so the defaults XML is read through the process's Application, which
// android.app.ActivityThread.currentApplication() returns (called by reflection).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** With no server there is no fetch for the minimum interval to space out. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the values with the entries of the given defaults XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        String key = null;
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("key")) {
                    key = parser.nextText().trim();
                } else if (parser.getName().equals("value") && key != null) {
                    defaults.put(key, parser.nextText());
                    key = null;
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Defaults XML not read", e);
            return Tasks.forException(e);
        }
        values = defaults;
        return Tasks.forResult(null);
    }

    /** No server to fetch from, so nothing new is activated: the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** "true", "1", "yes", "on" (any case) are true; anything else, or no value, is false. */
    public boolean getBoolean(String key) {
        String value = values.get(key);
        return value != null && value.trim().toLowerCase().matches("true|1|yes|on");
    }

    /** 0 when the key has no value or its value is not a whole number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** "" when the key has no value. */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private static Context application() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
