/*
 * Fills the four view model fields of AlertToDeleteCacheBottomSheetDialogFragment from
 * AppComponent during onAttach. onAttach runs before onCreateView, so initializeUi always finds
 * the fields set.
 */
package com.ralritia.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects AlertToDeleteCacheBottomSheetDialogFragment's fields through the app's component when
 * it attaches, before its view exists.
 */
public abstract class Hilt_AlertToDeleteCacheBottomSheetDialogFragment<B extends ViewBinding> extends BaseBottomSheetDialogFragment<B> {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This unchecked cast to the subclass lets the package-private fields be assigned
        // directly, since both classes share a package.
        AlertToDeleteCacheBottomSheetDialogFragment instance = UnsafeCasts.unsafeCast(this);
        AppComponent component = AppComponent.of(context);
        instance.userViewModel = component.userViewModel();
        instance.novelsViewModel = component.novelsViewModel();
        instance.seasonsViewModel = component.seasonsViewModel();
        instance.episodesViewModel = component.episodesViewModel();
    }
}
