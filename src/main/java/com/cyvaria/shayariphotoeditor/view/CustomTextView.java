/*
 * Adds nothing to TextView but its own class name, which the layout and ImageEditorAct_ViewBinding
 * refer to; both constructors pass straight through.
 */
package com.cyvaria.shayariphotoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the editor's text entry preview.
 */
public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
