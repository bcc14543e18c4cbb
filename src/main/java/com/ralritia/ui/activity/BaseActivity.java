/*
 * Base for screens built on a view binding. onCreate asks the subclass for its binding, sets the
 * binding's root as the content view, and then calls initializeUi. It also keeps optional loading
 * and not-found views, which subclasses register before showing or hiding them, plus helpers for
 * messages, the login prompt and moving to other screens.
 */
package com.ralritia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralritia.R;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.ui.dialog.AlertToLoginBottomSheetDialogFragment;

import java.util.UUID;

/**
 * Base for activities built on a view binding: the binding is set as the content view, then the
 * subclass sets up its UI. Also the loading and not-found views, messages and screen changes.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate, so a subclass can use it only from initializeUi onwards.
     */
    protected B binding;
    private View loadingView;
    private View notFoundView;
    /**
     * Bound to the main looper, so delayed hides run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass builds the binding here, usually by inflating with getLayoutInflater,
        // before any content view exists.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Runs after setContentView, so every view in the binding is already attached.
        initializeUi(savedInstanceState);
    }

    /**
     * The toolbar becomes the action bar, with an up button that closes the screen.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns the toolbar
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button closes this screen instead of moving to a parent screen.
        finish();
        return true;
    }

    public void setupLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void showLoadingView() {
        // If no view was registered, the show and hide calls do nothing.
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingView() {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
    }

    public void hideLoadingView(long delayMillis) {
        // Posts the hide, so for example hideLoadingView(500) hides the view half a second later;
        // repeated calls each post their own hide.
        handler.postDelayed(this::hideLoadingView, delayMillis);
    }

    public void setupNotFoundView(View notFoundView) {
        this.notFoundView = notFoundView;
    }

    public void showNotFoundView() {
        if (notFoundView != null) notFoundView.setVisibility(View.VISIBLE);
    }

    public void hideNotFoundView() {
        if (notFoundView != null) notFoundView.setVisibility(View.GONE);
    }

    /**
     * Writes the message, parsed as HTML, into the not-found view's text_default_message.
     */
    public void setErrorMessage(String error) {
        // Null or empty messages are ignored, so the text already in the view stays.
        if (notFoundView != null && !TextUtils.isEmpty(error)) {
            TextView tvErrorMessage = notFoundView.findViewById(R.id.text_default_message);
            if (tvErrorMessage != null) {
                // Html.fromHtml lets the message carry markup such as bold text or line breaks.
                tvErrorMessage.setText(Html.fromHtml(error));
            }
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showDialogAlertToLogin() {
        AlertToLoginBottomSheetDialogFragment.newInstance()
                .show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    /**
     * The novel travels through DataInstanceUtils.CURRENT_NOVEL_MODEL, as from BaseFragment.
     */
    public void startDetailsActivity(ListNovelModel novelModel, boolean finish) {
        // The novel is stored in this shared static field, not in the Intent, and DetailsActivity
        // reads it from there.
        DataInstanceUtils.CURRENT_NOVEL_MODEL = novelModel;
        startActivityWithFadingTransition(DetailsActivity.class, finish);
    }

    /**
     * Callable from any thread: the work runs on the UI thread.
     */
    public void startActivityWithFadingTransition(Class<?> mClass, boolean finish) {
        runOnUiThread(() -> {
            startActivity(new Intent(this, mClass));
            // The fade animations must be set right after startActivity to apply to this change of
            // screen.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            if (finish) {
                finish();
            }
        });
    }

    /**
     * Called once from onCreate; each call should return a new binding for that screen's layout.
     */
    public abstract B getViewBinding();

    /**
     * Receives the same state bundle as onCreate, which is null on a first start.
     */
    public abstract void initializeUi(Bundle savedInstanceState);
}
