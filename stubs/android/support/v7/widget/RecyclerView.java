// Stand-in for the support library's RecyclerView: a ScrollView around a GridLayout with as many
// columns as its layout manager's span count. Like the real widget it makes its rows when it is
// laid out, not in setAdapter, and makes them again when the adapter's data changes.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final GridLayout rows;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private a<w> adapter;
    private boolean rowsMade;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new GridLayout(context);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setColumnCount(layoutManager.spanCount);
    }

    /** A hint for the real widget's layout; the stand-in lays out the same either way. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** The stand-in shows its rows without animation. */
    public void setItemAnimator(ak itemAnimator) {
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(a<? extends w> adapter) {
        this.adapter = (a<w>) adapter;
        adapter.a.recyclerView = this;
        rowsMade = false;
        requestLayout();
    }

    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void b(ItemDecoration decoration) {
        a(decoration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!rowsMade && adapter != null) {
            makeRows();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void makeRows() {
        rowsMade = true;
        rows.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            w holder = adapter.a(rows);
            holder.position = position;
            adapter.a(holder, position);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) holder.itemView.getLayoutParams();
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, position);
                params.setMargins(params.leftMargin + offsets.left, params.topMargin + offsets.top,
                        params.rightMargin + offsets.right, params.bottomMargin + offsets.bottom);
            }
            rows.addView(holder.itemView, params);
        }
    }

    /** Spaces the rows: the offsets it gives become the margins of the row at that position. */
    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, int position);
    }

    /** Tells the RecyclerView that shows the adapter to make its rows again. */
    public static final class DataObserver {
        RecyclerView recyclerView;

        public void a() {
            if (recyclerView != null) {
                recyclerView.makeRows();
            }
        }
    }

    public abstract static class a<VH extends w> {
        public final DataObserver a = new DataObserver();

        public abstract int a();

        public abstract VH a(ViewGroup container);

        public abstract void a(VH holder, int position);
    }

    public abstract static class w {
        public final View itemView;
        int position = -1;

        public w(View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder is bound to, or -1 before it is bound. */
        public final int e() {
            return position;
        }
    }
}
