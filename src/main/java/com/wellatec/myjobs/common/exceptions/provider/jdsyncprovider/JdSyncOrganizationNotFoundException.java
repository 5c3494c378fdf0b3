/*
 * JdSync failure when an organization lookup finds nothing; carries only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

public class JdSyncOrganizationNotFoundException extends JdSyncBaseException {

    private static final long serialVersionUID = 4858914307755964363L;

    public JdSyncOrganizationNotFoundException(String message) {
        super(message);
    }
}
