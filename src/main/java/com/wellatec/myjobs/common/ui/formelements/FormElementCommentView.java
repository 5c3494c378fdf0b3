/*
 * Comment input of a form. It inflates its layout through data binding, binds a comment model and
 * checks each edit against the model's optional regex. Text that matches, or any text when no
 * regex is set, is written back into the model. Text that fails only puts an error on the edit
 * text, which isInputValid then reads. The keyboard's next action moves to the next edit text
 * below, or closes the keyboard.
 */
package com.wellatec.myjobs.common.ui.formelements;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment;
import com.wellatec.myjobs.databinding.FormElementCommentBinding;

public class FormElementCommentView extends FormElementBase implements TextWatcher {

    private EditText mCommentEditText = null;
    private FormElementWorkReportItemComment mFormElementItemComment = null;
    private FormElementCommentBinding mFormElementCommentBinding = null;

    public FormElementCommentView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFormElementCommentBinding = DataBindingUtil.inflate(inflater, R.layout.form_element_comment, this, true);

        mHeaderTextView = findViewById(R.id.form_element_comment_header_text_view);
        mCommentEditText = findViewById(R.id.form_element_comment_value_edit_text);

        mCommentEditText.addTextChangedListener(this);
        setFormElementCommentViewActionNext(context);
    }

    public void applyData(FormElementWorkReportItemComment formElementItemComment) {
        // The model is stored before binding because afterTextChanged reads it without a null
        // check, so applyData must run before the user types.
        mFormElementItemComment = formElementItemComment;
        mFormElementCommentBinding.setFormElementItemComment(mFormElementItemComment);
    }

    @Override
    public boolean isInputValid() {
        // Valid exactly when the last edit left no error; before any edit there is none, so the
        // element counts as valid.
        return (mCommentEditText.getError() == null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String regex = mFormElementItemComment.getRegex();
        String input = s.toString();

        // matches needs the whole input to fit: with \d{1,3}, "12" passes and "1234" fails, and a
        // failing input leaves the model's previous text in place.
        if (regex != null && !input.matches(regex)) {
            mCommentEditText.setError(mContext.getString(R.string.invalid_input));
        } else {
            mCommentEditText.setError(null);
            mFormElementItemComment.setText(input);
        }
    }

    private void setFormElementCommentViewActionNext(final Context context) {
        mCommentEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mCommentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Searches for the next focusable view below; only an edit text takes focus,
                    // anything else ends editing by hiding the keyboard and dropping focus.
                    View nextView = view.focusSearch(View.FOCUS_DOWN);
                    if (nextView instanceof EditText) {
                        ((EditText) nextView).requestFocus();
                    } else {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        mCommentEditText.clearFocus();
                    }

                    // Returning true consumes the action so the platform's default next handling
                    // does not also run.
                    return true;
                } else {
                    return false;
                }

            }

        });
    }

}
