/*
 * Gives bottom sheets a typed view binding. onCreateView asks the subclass for the binding and
 * returns its root. onViewCreated then passes the finished view to initializeUi, so subclasses can
 * use binding from that point on.
 */
package com.ralritia.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for bottom sheets built on a view binding. Subclasses supply the binding and set up their
 * UI once the view exists.
 */
public abstract class BaseBottomSheetDialogFragment<B extends ViewBinding> extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView runs. It is set again on each view creation and never cleared here.
     */
    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = makeViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUi(view, savedInstanceState);
    }

    protected void showMessage(String message) {
        // requireContext throws once the sheet is detached, so a message can only be shown while
        // the sheet is attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from onCreateView; it returns a new binding each time the view is created.
     */
    protected abstract B makeViewBinding();

    protected abstract void initializeUi(View view, Bundle savedInstanceState);
}
