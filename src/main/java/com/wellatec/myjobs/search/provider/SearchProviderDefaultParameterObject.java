/*
 * Holds the search phrase and the listener that one search call needs, and compares both for
 * equality. equals and hashCode dereference both fields, so the non-null annotations on the
 * constructor must be honoured; a null field makes either method throw NullPointerException.
 */
package com.wellatec.myjobs.search.provider;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * This class can be used if the searchProvider does not need
 * any additional data from outside for searching.
 *
 * @param <T> The type of the list elements
 */
public class SearchProviderDefaultParameterObject<T extends UiItemBase> {
    /**
     * The receiver for results and errors, which the providers fetch through getListener.
     */
    private final SearchProviderListener<T> mListener;
    /**
     * The text passed on to the concrete search.
     */
    private final String mSearchPhrase;

    public SearchProviderDefaultParameterObject(@NonNull final String searchPhrase, @NonNull final SearchProviderListener<T> listener) {
        mSearchPhrase = searchPhrase;
        mListener = listener;
    }

    public SearchProviderListener<T> getListener() {
        return mListener;
    }

    public String getSearchPhrase() {
        return mSearchPhrase;
    }

    /**
     * Combines both fields in the usual 31-based way, e.g. listener hash 2 and phrase hash 5 give
     * 67, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return 31 * mListener.hashCode() + mSearchPhrase.hashCode();
    }

    /**
     * Two objects are equal only if they have the same runtime class, equal listeners and equal
     * phrases.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        //noinspection SimplifiableIfStatement
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // The wildcard cast is sound because the class check has already passed.
        SearchProviderDefaultParameterObject<?> that = (SearchProviderDefaultParameterObject<?>) obj;
        if (!mListener.equals(that.mListener)) {
            return false;
        }
        return mSearchPhrase.equals(that.mSearchPhrase);
    }

    @Override
    public String toString() {
        // Puts both fields in the text, using the listener's own toString.
        return "SearchProviderDefaultParameterObject{" +
                "mListener=" + mListener +
                ", mSearchPhrase='" + mSearchPhrase + '\'' +
                '}';
    }
}
