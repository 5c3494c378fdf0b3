/*
 * Contract for types that expose a non-null name through getName.
 */
package com.wellatec.jdsync.constants;

import androidx.annotation.NonNull;

public interface EnumName {

    @NonNull
    String getName();
}
