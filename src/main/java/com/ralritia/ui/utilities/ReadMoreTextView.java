/*
 * Collapses a TextView to a line limit and uses a second view as an expand toggle. start waits for
 * the next layout pass, then either truncates the body with an ellipsis and installs a click
 * toggle, or, when the text fits, clears the toggle's icon.
 */
package com.ralritia.ui.utilities;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ralritia.R;

public class ReadMoreTextView {
    private final TextView tvBody;
    private final TextView tvReadMore;
    private final int maxLines;
    /**
     * True while the body is collapsed; each click flips it.
     */
    private boolean isLess = true;

    public ReadMoreTextView(TextView tvBody, TextView tvReadMore, int maxLines) {
        this.tvBody = tvBody;
        this.tvReadMore = tvReadMore;
        this.maxLines = maxLines;
    }

    /**
     * Call this after the body text is set, because the line count is read at the next global
     * layout pass.
     */
    public void start() {
        ViewTreeObserver vto = tvBody.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Only offer expand/collapse once the laid-out text exceeds the line limit
                if (tvBody.getLayout().getLineCount() > maxLines) {
                    tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    tvBody.setMaxLines(maxLines);
                    tvBody.setEllipsize(TextUtils.TruncateAt.END);
                    tvReadMore.setOnClickListener(view -> {
                        if (isLess) {
                            // Integer.MAX_VALUE removes the line limit.
                            tvBody.setMaxLines(Integer.MAX_VALUE);
                            tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                        } else {
                            tvBody.setMaxLines(maxLines);
                            tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                        }
                        isLess = !isLess;
                    });
                } else {
                    tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // Removing the listener makes the check run once, so text changed later is not
                // measured again.
                tvBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
