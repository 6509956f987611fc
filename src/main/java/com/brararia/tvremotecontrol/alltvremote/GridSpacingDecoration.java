package com.brararia.tvremotecontrol.alltvremote;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts half the space on each side of every tile, so neighbouring tiles are a whole space apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public GridSpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
