/*
 * Stores one playback state per key, as JSON in a private SharedPreferences file. getInstance
 * returns a process-wide instance tied to the application context. States are written with Gson
 * and read back the same way, so a read needs only the key used for the save.
 */
package com.ralritia.playerview.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The player's saved states, one per key, in the app's SharedPreferences.
 */
public class KlPreferences {
    private static final String PREFERENCES_NAME = "KL_PLAYER_PREFERENCES";
    /**
     * The single shared instance; getInstance, which is synchronized, is the only place that sets
     * it.
     */
    private static KlPreferences instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private KlPreferences(Context context) {
        // The instance keeps the application context, so it never holds on to the Activity that
        // asked for it.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized KlPreferences getInstance(Context context) {
        // A new application (a new process, or a new test) gets a new instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new KlPreferences(context);
        }
        return instance;
    }

    /**
     * Null when nothing was saved under the key.
     */
    public State getPreferencesState(String key) {
        String json = preferences.getString(key, null);
        // A missing key gives null; anything else is parsed by Gson back into a State with its
        // position and duration.
        return json == null ? null : gson.fromJson(json, State.class);
    }

    public void setPreferencesState(String key, State state) {
        // apply() writes to disk in the background, while a read from this same object right after
        // already sees the new value.
        preferences.edit().putString(key, gson.toJson(state)).apply();
    }

    /**
     * Where playback stood: position and duration in milliseconds.
     */
    public static class State {
        private final long position;
        private final long duration;

        public State(long position, long duration) {
            this.position = position;
            this.duration = duration;
        }

        public long getPosition() {
            return position;
        }

        public long getDuration() {
            return duration;
        }
    }
}
