/*
 * Entry point through which Hilt injects an OptionUrlsBottomSheetDialogFragment.
 */
package com.ralritia.ui.dialog;

public interface OptionUrlsBottomSheetDialogFragment_GeneratedInjector {
  void injectOptionUrlsBottomSheetDialogFragment(OptionUrlsBottomSheetDialogFragment optionUrlsBottomSheetDialogFragment);
}
