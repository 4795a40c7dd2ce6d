/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), whose server can't be reached here.
 * Defaults come from an XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>); fetch() reads
 * GET {sni.backend.url}/remoteconfig from the local backend (stubs/backend/server.py), a JSON object of
 * key -> value; activate() makes the last fetched values active. Fetched and active values are kept in
 * SharedPreferences, so a later start can activate what an earlier one fetched. The backend address is the
 * Java system property "sni.backend.url" (e.g. http://127.0.0.1:8765); without it every fetch fails.
 * fetch() always asks the backend: there is no throttling.
 */
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String BACKEND_URL_PROPERTY = "sni.backend.url";

    private static final String PREFS = "stub_firebase_remote_config";
    private static FirebaseRemoteConfig instance;

    private final SharedPreferences prefs;
    private final Context context;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(currentApplication());
        return instance;
    }

    /** Firebase gets the context from its init provider; here the running application is asked for it. */
    private static Context currentApplication() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("No application is running");
            return app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() { return settings; }

    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.call(executor, () -> {
            Map<String, String> parsed = new HashMap<>();
            try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
                String tag = null, key = null, value = null;
                for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (event == XmlPullParser.TEXT) {
                        if ("key".equals(tag)) key = xml.getText().trim();
                        else if ("value".equals(tag)) value = xml.getText();
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(xml.getName()) && key != null) parsed.put(key, value == null ? "" : value);
                        if ("entry".equals(xml.getName())) { key = null; value = null; }
                        tag = null;
                    }
                }
            }
            synchronized (defaults) { defaults.clear(); defaults.putAll(parsed); }
            return null;
        });
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Reads the backend's values into the fetched set; they are used once activated. */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            String base = System.getProperty(BACKEND_URL_PROPERTY);
            if (base == null || base.isEmpty()) throw new FirebaseRemoteConfigException("No backend: " + BACKEND_URL_PROPERTY + " is not set");
            HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/remoteconfig").openConnection();
            connection.setConnectTimeout((int) settings.getFetchTimeoutInSeconds() * 1000);
            connection.setReadTimeout((int) settings.getFetchTimeoutInSeconds() * 1000);
            try {
                if (connection.getResponseCode() != 200) throw new FirebaseRemoteConfigException("Fetch failed: HTTP " + connection.getResponseCode());
                String body = read(connection.getInputStream());
                new JSONObject(body); // refuse a body that is not a JSON object
                prefs.edit().putString("fetched", body).putLong("fetchTime", System.currentTimeMillis()).commit();
            } finally {
                connection.disconnect();
            }
            return null;
        });
    }

    /**
     * The interval argument is ignored here, so every call asks the backend. Firebase instead
     * serves its cached values when the last fetch is younger than that interval.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) { return fetch(); }

    /** True when fetched values were made active, false when there was nothing new to activate. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            String fetched = prefs.getString("fetched", null);
            if (fetched == null) return false;
            prefs.edit().putString("active", fetched).remove("fetched").commit();
            return true;
        });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, ignored -> activate());
    }

    public String getString(String key) {
        String value = lookup(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = lookup(key);
        // Here an active value that is none of these true words reads false, even when the default
        // is true. Firebase reads false only for 0, false, f, no, n, off or an empty value, and
        // otherwise falls back to the default.
        return value != null && value.trim().toLowerCase().matches("1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        // Here a missing or unparsable active value gives 0 at once. Firebase tries the default
        // value next and gives 0 only when that fails too. The same holds for getDouble below.
        try { return Long.parseLong(lookup(key).trim()); } catch (RuntimeException e) { return DEFAULT_VALUE_FOR_LONG; }
    }

    public double getDouble(String key) {
        try { return Double.parseDouble(lookup(key).trim()); } catch (RuntimeException e) { return DEFAULT_VALUE_FOR_DOUBLE; }
    }

    /** Active values first, then the defaults. */
    public Map<String, String> getAll() {
        // Values come back as plain strings here. Firebase's getAll maps each key to a
        // FirebaseRemoteConfigValue.
        Map<String, String> all;
        synchronized (defaults) { all = new HashMap<>(defaults); }
        JSONObject active = active();
        for (Iterator<String> keys = active.keys(); keys.hasNext(); ) {
            String key = keys.next();
            all.put(key, active.optString(key));
        }
        return all;
    }

    private String lookup(String key) {
        JSONObject active = active();
        if (active.has(key) && !active.isNull(key)) return active.optString(key);
        synchronized (defaults) { return defaults.get(key); }
    }

    private JSONObject active() {
        try { return new JSONObject(prefs.getString("active", "{}")); } catch (Exception e) { return new JSONObject(); }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
