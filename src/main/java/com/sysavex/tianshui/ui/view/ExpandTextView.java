/*
 * Each tap toggles between a two-line cap and no cap, through the view's own click listener. The
 * only constructor takes attrs, so the view is built from layout XML.
 */
package com.sysavex.tianshui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first two lines and opens to its whole length when tapped (a second tap
 * closes it again); used for the fee rules of a car park.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    /**
     * Starts false, which matches the two-line cap set in the constructor.
     */
    private boolean expanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
