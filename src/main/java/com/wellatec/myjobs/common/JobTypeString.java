package com.wellatec.myjobs.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.common.model.jobtype.JobTypeApplication;
import com.wellatec.myjobs.common.model.jobtype.JobTypeBaling;
import com.wellatec.myjobs.common.model.jobtype.JobTypeBase;
import com.wellatec.myjobs.common.model.jobtype.JobTypeConditioning;
import com.wellatec.myjobs.common.model.jobtype.JobTypeHarvest;
import com.wellatec.myjobs.common.model.jobtype.JobTypeMiscellaneous;
import com.wellatec.myjobs.common.model.jobtype.JobTypeMowing;
import com.wellatec.myjobs.common.model.jobtype.JobTypeSampling;
import com.wellatec.myjobs.common.model.jobtype.JobTypeScouting;
import com.wellatec.myjobs.common.model.jobtype.JobTypeSeeding;
import com.wellatec.myjobs.common.model.jobtype.JobTypeSoilTillage;
import com.wellatec.myjobs.common.model.jobtype.JobTypeTransport;

/**
 * The {@link String} values for each {@link JobTypeBase}.
 */
public enum JobTypeString {
    /**
     * Each constant overrides createJobTypeBase, so adding a constant without that override fails
     * to compile.
     */
    STRING_APPLICATION("APPLICATION") {

        @Override
        public JobTypeBase createJobTypeBase() {
            // Every call builds a new instance, so two calls never return the same object.
            return new JobTypeApplication();
        }
    },
    STRING_BALING("BALING") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeBaling();
        }
    },
    STRING_CONDITIONING("CONDITIONING") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeConditioning();
        }
    },
    STRING_HARVEST("HARVEST") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeHarvest();
        }
    },
    STRING_MISCELLANEOUS("MISCELLANEOUS") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeMiscellaneous();
        }
    },
    STRING_MOWING("MOWING") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeMowing();
        }
    },
    STRING_SCOUTING("SCOUTING") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeScouting();
        }
    },
    /**
     * The wire value here is "SEED", not "SEEDING", so fromString("SEEDING") returns null; the
     * constant name does not match its string.
     */
    STRING_SEEDING("SEED") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeSeeding();
        }
    },
    /**
     * The string "SOIL_SAMPLING" maps to JobTypeSampling and "TILLAGE" below maps to
     * JobTypeSoilTillage, so the class names do not follow the strings.
     */
    STRING_SOIL_SAMPLING("SOIL_SAMPLING") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeSampling();
        }
    },
    STRING_TILLAGE("TILLAGE") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeSoilTillage();
        }
    },
    STRING_TRANSPORT("TRANSPORT") {

        @Override
        public JobTypeBase createJobTypeBase() {
            return new JobTypeTransport();
        }
    };

    /**
     * Creates a child implementation of a {@link JobTypeBase} depending on the inner object value.
     *
     * @return new {@link JobTypeBase} instance
     */
    public abstract JobTypeBase createJobTypeBase();

    /**
     * The inner {@link String} value for each {@link JobTypeBase}.
     */
    private String mJobTypeString;

    /**
     * Constructor.
     *
     * @param jobTypeString    the {@link String} representation of a {@link JobTypeBase}
     */
    private JobTypeString(String jobTypeString) {
        // The string is fixed when the constant is created and has no setter, so the mapping
        // cannot change at runtime.
        mJobTypeString = jobTypeString;
    }

    /**
     * Gets the corresponding {@link JobTypeString} from the passed {@link String} representation of a {@link
     * JobTypeBase}. If no matching {@link JobTypeString} was found, it returns {@code null}.
     *
     * @param jobTypeString    the {@link String} used to check all available {@link JobTypeString}s
     *
     * @return corresponding {@link JobTypeString}, if no matching {@link JobTypeString} found, returns {@code null}
     */
    @Nullable
    public static JobTypeString fromString(@NonNull String jobTypeString) {
        // Linear scan over all constants; the first exact match wins, so two constants with the
        // same string would hide the later one.
        for (JobTypeString jobType : JobTypeString.values()) {
            // The match is case-sensitive and exact, so "harvest" or "HARVEST " returns null; a
            // null argument throws NullPointerException because equals is called on the stored
            // value.
            if (jobType.mJobTypeString.equals(jobTypeString)) {
                return jobType;
            }
        }
        // Null means an unknown job type, and callers must check for it before calling
        // createJobTypeBase.
        return null;
    }
}
