/*
 * Persists the account in a private SharedPreferences file: the whole UserModel as JSON via Gson,
 * plus its token under its own key. The stored token alone decides the logged-in state, and the
 * logged-in state also decides whether the login prompt may show.
 */
package com.ralritia.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralritia.data.model.entity.UserModel;
import com.ralritia.ui.utilities.Constants;

import javax.inject.Inject;

/**
 * The signed-in account and its token, in SharedPreferences.
 */
public class UserUtils {
    private final SharedPreferences preferences;

    @Inject
    public UserUtils(Context context) {
        preferences = context.getSharedPreferences(Constants.KEY.USER_UTILS, Context.MODE_PRIVATE);
    }

    /**
     * Logged in when a token is stored.
     */
    public boolean isLogged() {
        return getToken() != null;
    }

    public void setDetails(UserModel user) {
        // Both keys go into one edit, so they are applied together. apply changes the in-memory
        // values at once and writes them to disk in the background.
        preferences.edit()
                .putString(Constants.KEY.USER, new Gson().toJson(user))
                .putString(Constants.KEY.TOKEN, user.getToken())
                .apply();
    }

    public String getToken() {
        return preferences.getString(Constants.KEY.TOKEN, null);
    }

    public void signOut() {
        // Removes both account keys; the login-dialog choice is kept.
        preferences.edit().remove(Constants.KEY.USER).remove(Constants.KEY.TOKEN).apply();
    }

    /**
     * True only for a guest who has not chosen "don't show again".
     */
    public boolean isShowDialogLogin() {
        return !isLogged() && !preferences.getBoolean(Constants.KEY.NOT_SHOW_DIALOG_LOGIN, false);
    }

    /**
     * The key reads KEY_NOT_SHOW_DIALOG_LOGIN, so it holds the opposite of show.
     */
    public void setShowDialogLogin(boolean show) {
        preferences.edit().putBoolean(Constants.KEY.NOT_SHOW_DIALOG_LOGIN, !show).apply();
    }
}
