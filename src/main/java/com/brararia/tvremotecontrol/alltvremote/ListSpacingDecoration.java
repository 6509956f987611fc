/*
 * Spaces a list's rows: every row gets one space below it and only the first row one above, so all
 * gaps and both ends of the list are equal.
 */
package com.brararia.tvremotecontrol.alltvremote;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts space above the first row and below every row.
 */
public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public ListSpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? space : 0, 0, space);
    }
}
