/*
 * Holds the environment, consumer key and secret key used for API access, and resolves the host to
 * contact. That host is the environment's own host, or for the sandbox a host supplied by the
 * caller.
 */
package com.wellatec.jdservices.api.setup;

public class EnvironmentConfiguration {

    private String mConsumerKey;
    private Environment mEnvironment;
    private String mSandboxHost;
    private String mSecretKey;

    public EnvironmentConfiguration(Environment environment, String consumerKey, String secretKey) {
        mConsumerKey = consumerKey;
        mSecretKey = secretKey;
        mEnvironment = environment;
    }

    /**
     * Always selects SANDBOX, so getHost returns configuredSandboxHost from this instance.
     */
    public EnvironmentConfiguration(String configuredSandboxHost, String javaScriptSDKConsumerKey, String javaScriptSDKSecretKey) {
        mEnvironment = Environment.SANDBOX;
        mConsumerKey = javaScriptSDKConsumerKey;
        mSecretKey = javaScriptSDKSecretKey;
        mSandboxHost = configuredSandboxHost;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public String getHost() {
        // If the first constructor was given SANDBOX, mSandboxHost was never set, so this method
        // returns null.
        String host = mEnvironment.getHost();
        if (mEnvironment == Environment.SANDBOX) {
            host = mSandboxHost;
        }
        return host;
    }

    public String getConsumerKey() {
        return mConsumerKey;
    }

    public String getSecretKey() {
        return mSecretKey;
    }

    @Override
    public String toString() {
        return "EnvironmentConfiguration{" +
                "mConsumerKey='" + mConsumerKey + '\'' +
                ", mEnvironment=" + mEnvironment +
                ", mSandboxHost='" + mSandboxHost + '\'' +
                ", mSecretKey='" + mSecretKey + '\'' +
                '}';
    }
}
