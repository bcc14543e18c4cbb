/*
 * Hilt entry point, installed in the activity component, through which WebPlayerActivity receives
 * its injected members.
 */
package com.ralritia.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebPlayerActivity_GeneratedInjector {
  void injectWebPlayerActivity(WebPlayerActivity webPlayerActivity);
}
