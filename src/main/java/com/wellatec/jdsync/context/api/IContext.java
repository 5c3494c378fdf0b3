/*
 * Contract for a context of T that notifies listeners: setContextDataAndCompare replaces the
 * content and reports differences, addDataToContext only adds, clearData empties.
 */
package com.wellatec.jdsync.context.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface IContext<T> {

    void addContextListener(@NonNull ContextListener contextListener);

    void removeContextListener(@NonNull ContextListener contextListener);

    void setContextDataAndCompare(@NonNull List<T> listData);

    void addDataToContext(@NonNull List<T> listData);
    
    void clearData();
}
