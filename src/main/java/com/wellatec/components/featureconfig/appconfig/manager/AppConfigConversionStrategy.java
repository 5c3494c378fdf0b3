package com.wellatec.components.featureconfig.appconfig.manager;

import androidx.annotation.NonNull;

import com.wellatec.components.featureconfig.appconfig.model.AppConfig;

/**
 * Strategy interface to convert instances of {@link AppConfig} to the target class type.
 *
 * This interface needs to be implemented to use the feature config in the client.
 *
 * For example:
 * <pre> {@code
 * public class MyConversionStrategy implements AppConfigConversionStrategy<MyConfigObject> {
 *
 *    @Override
 *    @NonNull
 *    public MyConfigObject convertConfig(@NonNull AppConfig appConfig) {
 *       MyConfigObject myConfigObject = new MyConfigObject();
 *       // parse and set values to data model
 *
 *       return myConfigObject;
 *   }
 *
 * }
 *
 * }</pre>
 *
 * @param <T> generic data type
 */
public interface AppConfigConversionStrategy<T> {

    /**
     * Must never return null, because getCurrentAppConfig is declared non-null and passes this
     * result straight through. It may also receive an empty AppConfig when no entry exists for the
     * running version.
     */
    @NonNull
    T convertConfig(@NonNull AppConfig appConfig);
}
