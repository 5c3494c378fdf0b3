/*
 * Caps the text at one line when it holds no space-separated second word, and at two lines
 * otherwise. Overflow is always cut off with an ellipsis at the end. Every constructor sets the
 * ellipsis, and every setText call works out the cap again from the new text.
 */
package com.wellatec.myjobs.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class WordsDependingTextView extends AppCompatTextView {

    private final static int SINGLE_LINE = 1;
    private final static int MULTI_LINE = 2;
    private final static String WHITESPACE = " ";

    public WordsDependingTextView(Context context) {
        super(context);
        styleTextView();
    }

    public WordsDependingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        styleTextView();
    }

    public WordsDependingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styleTextView();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // String.valueOf turns a null text into "null", which counts as one word and so gets a
        // single line.
        adjustMaxLines(String.valueOf(text));
    }

    private void adjustMaxLines(String textString) {
        if(shouldBeSingleLine(textString)){
            setMaxLines(SINGLE_LINE);
        } else {
            setMaxLines(MULTI_LINE);
        }
    }

    private boolean shouldBeSingleLine(@NonNull String text){
        // Splitting on single spaces drops trailing empty pieces. So "word " gives one piece and
        // one line, while " word" and "a b" each give two pieces and two lines.
        String[] words = text.split(WHITESPACE);
        return words.length <= 1;
    }

    private void styleTextView() {
        styleEllipsize();
    }

    private void styleEllipsize(){
        setEllipsize(TextUtils.TruncateAt.END);
    }


}
