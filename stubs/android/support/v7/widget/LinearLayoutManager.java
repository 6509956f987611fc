// Stand-in for the support library's LinearLayoutManager: rows in a single column.
package android.support.v7.widget;

public class LinearLayoutManager {
    int spanCount = 1;

    public LinearLayoutManager(byte unused) {
    }
}
