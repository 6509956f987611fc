// Stand-in for the AnimateCheckBox library view: a framework CheckBox.
package com.hanks.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class AnimateCheckBox extends CheckBox {

    public AnimateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
