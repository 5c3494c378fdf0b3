package com.wellatec.myjobs.mlt.enums;

/**
 * Enum that hold all {@link String} that correspond to one of the possible MLT topic version
 */
public enum MltTopicVersion
{
    /**
     * Each constant holds the topic version text, "v1" or "v2".
     */
    TOPIC_VERSION_1("v1"),
    TOPIC_VERSION_2("v2");

    private String mTopicVersionString;

    MltTopicVersion(String topicVersionString)
    {
        mTopicVersionString = topicVersionString;
    }

    public String getTopicVersion()
    {
        return mTopicVersionString;
    }
}
