package com.wellatec.jdservices.requests.user;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * Implements calls to {@link Uri} according to the Documentation of the MyJohnWellatec API.
 * Implemented calls:
 * <ul>
 * <li>GET /users/@currentUser</li>
 * <li>GET /users/{username}</li>
 * <li>GET /users/{username}/organizations</li>
 * </ul>
 *
 * @param <T>
 */
public class UserRequest<T> extends RequestBase<T> {

    /**
     * Holds the path of the latest fetch call, and is null until one has run.
     */
    private Uri mUri;
    /**
     * Never reassigned, so all three user calls are GETs.
     */
    private Verb mHttpMethod = Verb.GET;
    /**
     * Never filled here, so none of the user calls send query parameters.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    public UserRequest(RequestConfiguration configuration, RequestListener<T> requestListener) {
        super(configuration, requestListener);
    }

    /**
     * @return the unique {@link Uri} of the call
     */
    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return mParameterList;
    }

    /**
     * @return the {@link Verb} of the call
     */
    @Override
    protected Verb getHttpMethod() {
        return mHttpMethod;
    }

    /**
     * @return the json bytearray of the call
     */
    @Override
    protected byte[] getBody() {
        return null;
    }

    /**
     * Execute the request
     */
    public void fetchCurrentUser() {
        // "@currentUser" is a fixed path segment used instead of a username, giving
        // host/users/@currentUser.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "users", "@currentUser");
        executeRequest();
    }

    /**
     * Execute the request
     *
     * @param username - the name of the user
     */
    public void fetchUser(String username) {
        // The username becomes a single path segment: host/users/{username}.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "users", username);
        executeRequest();
    }

    /**
     * Execute the request for an user's organizations
     *
     * @param username - the name of the user
     */
    public void fetchUserOrganizations(String username) {
        // Same as fetchUser with "organizations" appended: host/users/{username}/organizations.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "users", username, "organizations");
        executeRequest();
    }
}
