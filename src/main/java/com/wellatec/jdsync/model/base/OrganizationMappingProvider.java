package com.wellatec.jdsync.model.base;

/**
 * Supplies the organization that imported entities are assigned to.
 */
public interface OrganizationMappingProvider {
    /**
     * @return The currently provided organization id from the used api the collected model objects
     * belong to.
     */
    Long getProvidedOrganizationId();
}
