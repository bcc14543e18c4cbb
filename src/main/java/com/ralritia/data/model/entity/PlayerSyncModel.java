/*
 * An immutable pair: a key string naming the episode's state, and a KlPreferences.State. Both
 * fields are final and set once in the constructor, so an instance cannot change after it is
 * handed to the network call.
 */
package com.ralritia.data.model.entity;

import com.ralritia.playerview.utils.KlPreferences;

/**
 * A player state sent to the account: the episode's state key and where playback stands.
 */
public class PlayerSyncModel {
    private final String key;
    private final KlPreferences.State state;

    public PlayerSyncModel(String key, KlPreferences.State state) {
        this.key = key;
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public KlPreferences.State getState() {
        return state;
    }
}
