/*
 * Declares the public face of the comment form binding: a header TextView, an EditText for the
 * comment value, and the FormElementWorkReportItemComment that drives them. The static inflate and
 * bind methods reach a concrete binding through DataBindingUtil for the form_element_comment
 * layout, using the default component when none is passed. After the item is handed over with
 * setFormElementItemComment, the concrete class writes the header, hint, text, enabled state and
 * input type.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment;

/**
 * Base type for the comment form element; the subclass supplies the setter and the rebinding
 * logic.
 */
public abstract class FormElementCommentBinding extends ViewDataBinding {
    /**
     * Shows the element's header text.
     */
    @NonNull
    public final TextView formElementCommentHeaderTextView;
    /**
     * Holds the comment text; the subclass also sets its hint, enabled state and input type from
     * the item.
     */
    @NonNull
    public final EditText formElementCommentValueEditText;
    // variables
    @Bindable
    protected FormElementWorkReportItemComment mFormElementItemComment;

    /**
     * Stores both views given by the subclass after the base ViewDataBinding is set up.
     */
    protected FormElementCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView formElementCommentHeaderTextView
        , EditText formElementCommentValueEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formElementCommentHeaderTextView = formElementCommentHeaderTextView;
        this.formElementCommentValueEditText = formElementCommentValueEditText;
    }
    /**
     * Subclasses store the item and arrange a rebind; null is allowed and leaves the fields empty
     * and disabled.
     */
    public abstract void setFormElementItemComment(@Nullable FormElementWorkReportItemComment FormElementItemComment);

    /**
     * Returns the last item set, or null before any item is set.
     */
    @Nullable
    public FormElementWorkReportItemComment getFormElementItemComment() {
        return mFormElementItemComment;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static FormElementCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates form_element_comment and casts the result to this binding type.
     */
    @NonNull
    public static FormElementCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FormElementCommentBinding)androidx.databinding.DataBindingUtil.<FormElementCommentBinding>inflate(inflater, com.wellatec.myjobs.R.layout.form_element_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FormElementCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static FormElementCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FormElementCommentBinding)androidx.databinding.DataBindingUtil.<FormElementCommentBinding>inflate(inflater, com.wellatec.myjobs.R.layout.form_element_comment, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static FormElementCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FormElementCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FormElementCommentBinding)bind(bindingComponent, view, com.wellatec.myjobs.R.layout.form_element_comment);
    }
}
