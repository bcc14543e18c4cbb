/*
 * Entry point through which Hilt injects a MainMenuBottomSheetDialogFragment.
 */
package com.ralritia.ui.dialog;

public interface MainMenuBottomSheetDialogFragment_GeneratedInjector {
  void injectMainMenuBottomSheetDialogFragment(MainMenuBottomSheetDialogFragment mainMenuBottomSheetDialogFragment);
}
