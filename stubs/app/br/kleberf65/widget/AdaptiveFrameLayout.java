/*
 * Stand-in for br.kleberf65's AdaptiveFrameLayout, which no registry here serves: a frame that,
 * once started, takes the full width or its own and a poster's height (3:2 height to width).
 */
package br.kleberf65.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdaptiveFrameLayout extends FrameLayout {
    private boolean matchParent;
    private boolean started;
    private Integer ownWidth;

    public AdaptiveFrameLayout(Context context) {
        super(context);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    public void start() {
        started = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // The width from the layout is kept for when match-parent is turned off again.
            if (ownWidth == null) ownWidth = params.width;
            params.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ownWidth;
            setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (started) {
            int width = getMeasuredWidth();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(width * 3 / 2, MeasureSpec.EXACTLY));
        }
    }
}
