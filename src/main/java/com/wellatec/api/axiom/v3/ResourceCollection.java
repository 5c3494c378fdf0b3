/*
 * Holds one page of a resource listing: the values on it, a total count and links, with its own,
 * next and previous addresses looked up by link relation. The getters replace a null total with 0
 * and a null list with an empty list.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.Link;
import com.wellatec.api.axiom.generated.v3.Resource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ResourceCollection<T extends Resource> extends Resource {

    public static final String REL_NEXT = "nextPage";
    public static final String REL_PREVIOUS = "previousPage";
    public static final String REL_SELF = "self";

    private List<T> values = new ArrayList<T>();
    private Integer total;

    public ResourceCollection() {
    }

    /**
     * The given list itself is kept rather than a copy, and links is the field inherited from
     * Resource.
     */
    public ResourceCollection(List<T> values, Integer total, List<Link> links) {
        this.values = values;
        this.total = total;
        this.links = links;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        if (total == null) {
            total = 0;
        }
        return total;
    }

    public List<T> getValues() {
        if (values == null) {
            values = new ArrayList<T>();
        }
        return values;
    }

    public URI getNextPage() {
        return getByRel(REL_NEXT);
    }

    public URI getPrevPage() {
        return getByRel(REL_PREVIOUS);
    }

    public URI getSelf() {
        return getByRel(REL_SELF);
    }

    private URI getByRel(String rel) {
        // The first link whose rel matches wins, and a rel that is not in the list gives null.
        for (Link link : getLinks()) {
            if (rel.equals(link.getRel())) {
                return makeUri(link.getUri());
            }
        }
        return null;
    }

    /**
     * A malformed address yields null rather than an exception, so callers see it just as they
     * would a missing link.
     */
    private URI makeUri(String uri) {
        URI output = null;
        try {
            output = new URI(uri);
        } catch (URISyntaxException e) {
            output = null;
        }
        return output;
    }

}
