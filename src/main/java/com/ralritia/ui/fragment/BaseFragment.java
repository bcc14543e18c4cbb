/*
 * Base for view-binding fragments: onCreateView inflates the binding the subclass supplies,
 * onViewCreated hands off to the subclass's initializeUi, and onDestroyView drops the binding.
 * Subclasses may register a loading view and a not-found view; the show and hide helpers do
 * nothing until a view is registered, and setErrorMessage writes into the not-found view. The
 * navigation helpers start activities with a fade, passing search arguments as extras but a
 * selected novel through a static holder.
 */
package com.ralritia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ralritia.R;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.ui.activity.DetailsActivity;
import com.ralritia.ui.activity.NovelsActivity;
import com.ralritia.ui.dialog.AlertToLoginBottomSheetDialogFragment;
import com.ralritia.ui.utilities.Constants;

import java.util.UUID;

/**
 * B is the binding type; each subclass returns it from getViewBinding and builds its screen in
 * initializeUi.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so a callback that runs after the view
     * is destroyed sees null here.
     */
    protected B binding;
    private View loadingView;
    private View notFoundView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is already set when the subclass builds its screen.
        initializeUi(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the reference is dropped here to let the old view
        // hierarchy be released.
        binding = null;
    }

    public void setupLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void hideLoadingView() {
        if (loadingView == null) {
            return;
        }

        loadingView.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            return;
        }

        loadingView.setVisibility(View.VISIBLE);
    }

    public void setupNotFoundView(View notFoundView) {
        this.notFoundView = notFoundView;
    }

    public void hideNotFoundView() {
        if (notFoundView == null) {
            return;
        }

        notFoundView.setVisibility(View.GONE);
    }

    public void showNotFoundView() {
        if (notFoundView == null) {
            return;
        }

        notFoundView.setVisibility(View.VISIBLE);
    }

    public void setErrorMessage(String error) {
        // A null or empty error leaves the current text unchanged, and so does a not-found layout
        // that lacks text_default_message.
        if (notFoundView != null && !TextUtils.isEmpty(error)) {
            TextView tvErrorMessage = notFoundView.findViewById(R.id.text_default_message);
            if (tvErrorMessage == null) {
                return;
            }

            // The text is parsed as HTML, so markup such as bold tags in the message is rendered
            // rather than shown literally.
            tvErrorMessage.setText(Html.fromHtml(error));
        }
    }

    protected void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The id goes in as the search query and the title as the search title, and the mode is stored
     * as a Serializable; the current activity is not finished.
     */
    protected void startNovelActivity(Constants.KEY.NovelFindMode mode, String id, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.KEY.SEARCH_TITLE, title);
        bundle.putString(Constants.KEY.SEARCH_QUERY, id);
        bundle.putSerializable(Constants.KEY.FIND_MODE, mode);

        startActivityWithBundleAndFadingTransition(bundle, NovelsActivity.class, false);
    }

    public void startActivityWithFadingTransition(Class<?> mClass, boolean finish) {
        startActivity(new Intent(requireContext(), mClass));
        // Called straight after startActivity so the fade replaces the default animation for this
        // transition; when finish is true, the host activity is then closed.
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (finish) {
            requireActivity().finish();
        }
    }

    public void startActivityWithBundleAndFadingTransition(Bundle arguments, Class<? extends Activity> mClass, boolean finish) {
        Intent intent = new Intent(requireContext(), mClass);
        intent.putExtras(arguments);
        startActivity(intent);
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (finish) {
            requireActivity().finish();
        }
    }

    protected void startDetailsActivity(ListNovelModel novelModel) {
        // The selected novel is handed over through this static field rather than the Intent, so
        // it must be set before the activity starts.
        DataInstanceUtils.CURRENT_NOVEL_MODEL = novelModel;
        startActivity(new Intent(requireContext(), DetailsActivity.class));
    }

    protected void showDialogAlertToLogin() {
        AlertToLoginBottomSheetDialogFragment fragment = AlertToLoginBottomSheetDialogFragment.newInstance();
        // A random tag gives each dialog shown here a distinct tag.
        fragment.show(getParentFragmentManager(), UUID.randomUUID().toString());
    }

    public abstract B getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void initializeUi(Bundle savedInstanceState);
}
