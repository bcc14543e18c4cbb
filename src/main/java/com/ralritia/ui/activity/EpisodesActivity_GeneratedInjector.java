/*
 * Hilt entry point in the activity component, through which an EpisodesActivity gets its @Inject
 * fields filled.
 */
package com.ralritia.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EpisodesActivity_GeneratedInjector {
  void injectEpisodesActivity(EpisodesActivity episodesActivity);
}
