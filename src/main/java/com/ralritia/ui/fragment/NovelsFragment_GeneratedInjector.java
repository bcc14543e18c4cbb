/*
 * Hilt entry point installed in the fragment component; its single method lets the component fill
 * NovelsFragment's @Inject fields.
 */
package com.ralritia.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NovelsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NovelsFragment_GeneratedInjector {
  void injectNovelsFragment(NovelsFragment novelsFragment);
}
