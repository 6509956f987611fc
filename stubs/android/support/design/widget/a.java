// Stand-in for the design library's bottom sheet dialog: a framework Dialog that sits at the bottom
// of the screen.
package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

public class a extends Dialog {

    public a(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
