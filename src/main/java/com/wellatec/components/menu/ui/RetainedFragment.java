/*
 * Keeps one fragment instance alive across activity recreation by turning on instance retention
 * when it is created, so any fields stored on it outlive the activity instance that first added
 * it.
 */
package com.wellatec.components.menu.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment without a view that is kept over configuration changes (setRetainInstance); the
 * activity adds it once and finds it again by its tag after being recreated.
 */
public class RetainedFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
