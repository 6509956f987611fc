// Stand-in for the support library's GridLayoutManager: rows in a(spanCount) columns.
package android.support.v7.widget;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager() {
        super((byte) 0);
    }

    public void a(int spanCount) {
        this.spanCount = spanCount;
    }
}
