// Stand-in for the support library's DefaultItemAnimator: the stand-in RecyclerView shows its rows
// without animation.
package android.support.v7.widget;

public class ak {
}
