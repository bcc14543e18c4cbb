/*
 * Hilt entry point in the activity component, through which an ExoPlayerActivity gets its @Inject
 * fields filled.
 */
package com.ralritia.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExoPlayerActivity_GeneratedInjector {
  void injectExoPlayerActivity(ExoPlayerActivity exoPlayerActivity);
}
