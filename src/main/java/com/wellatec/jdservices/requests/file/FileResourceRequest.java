package com.wellatec.jdservices.requests.file;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.enums.FileResourceTarget;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.file.FileResource;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.utils.FileUtil;
import com.github.scribejava.core.model.Verb;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The File Resource Request is used to do a request to the service. File Resource
 * Requests are used to fetch a list of File Resources for a Job Note, update a File Resource and
 * fetch the File for a File Resource.
 *
 * @param <T> Response Type Class.
 */
public class FileResourceRequest<T> extends RequestBase<T> {

    /**
     * Field initializers run after the super constructor, so this starts as the base class
     * headers. The file fetch and upload methods clear it and set their own.
     */
    private ArrayList<SimpleNameValuePair> mHeaderList = super.getHeaderList();
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();
    /**
     * GET by default. The upload methods switch it to PUT, and it stays PUT for any later call on
     * this instance.
     */
    private Verb mHttpMethod = Verb.GET;
    private byte[] mBody;
    private Uri mUri;

    /**
     * Creates a new instance of File Resource Request.
     *
     * @param configuration Configuration Object.
     * @param listener      Callback for success and error  callbacks.
     */
    public FileResourceRequest(final RequestConfiguration configuration, final RequestListenerBase<T> listener) {
        super(configuration, listener);
    }

    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected byte[] getBody() {
        return mBody;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return mParameterList;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getHeaderList() {
        return mHeaderList;
    }

    @Override
    protected Verb getHttpMethod() {
        return mHttpMethod;
    }

    /**
     * Fetches a List of File Resource for a given Job Note Id.
     *
     * @param jobNoteId           Job Note Id.
     * @param fileResourceEmbeds  File Resource Embeds.
     */
    public void fetchFileResourceListForJobNoteId(final String jobNoteId, final int fileResourceEmbeds) {
        // Must run before executeRequest so the embed option is sent as a query parameter.
        addEmbedOptions(fileResourceEmbeds);
        mUri = UriUtil.createUri(mConfiguration.getHost(), "notes", jobNoteId, "fileResources");
        executeRequest();
    }

    /**
     * Fetches a File for a given File Resource Id.
     *
     * @param fileResourceId File Resource Id, for which the File is fetched.
     */
    public void fetchFileForFileResourceId(final String fileResourceId) {
        // The default headers are replaced so the service returns the raw file bytes. The parser
        // is removed because the response is binary, not a parsed model.
        mHeaderList.clear();
        final SimpleNameValuePair acceptHeader = new SimpleNameValuePair("Accept", "application/octet-stream");
        mHeaderList.add(acceptHeader);
        setParser(null);
        mUri = UriUtil.createUri(mConfiguration.getHost(), "fileResources", fileResourceId);
        executeRequest();
    }

    /**
     * Uploads a File to the service for a given File Resource Id.
     *
     * @param fileResourceId File Resource Id, for which the file is uploaded.
     * @param file           File, which should be uploaded.
     */
    public void putFileForResource(@NonNull final String fileResourceId, @NonNull final File file) {
        mHttpMethod = Verb.PUT;
        mUri = UriUtil.createUri(mConfiguration.getHost(), "fileResources", fileResourceId);

        // The body is sent as raw bytes, while the response is requested in the v3 JSON media
        // type.
        mHeaderList.clear();
        final SimpleNameValuePair contentTypeHeader = new SimpleNameValuePair("Content-Type", "application/octet-stream");
        final SimpleNameValuePair acceptHeader = new SimpleNameValuePair("Accept", "application/vnd.wellatec.axiom.v3+json");
        mHeaderList.add(contentTypeHeader);
        mHeaderList.add(acceptHeader);

        // The whole file is read into memory. A read failure is wrapped and thrown before any
        // request is made.
        try {
            mBody = FileUtil.readBytesFromFile(file);
        } catch (IOException e) {
            final String message = String.format("Error reading file for file resource <%s>", fileResourceId);
            throw new FileResourceException(message, e);
        }

        executeRequest();

    }

    /**
     * Uploads a File Resource to the service.
     *
     * @param fileResource   File Resource, which should be uploaded.
     * @param target         Target, the File Resource is added to.
     * @param targetId       Target Id, the File Resource is added to.
     * @param organizationId Organization Id, to which the File Resource is added to.
     */
    public void postOrPutFileResource(@NonNull final FileResource fileResource, @NonNull final FileResourceTarget target,
                                      @NonNull final String targetId, @NonNull final String organizationId) {
        final String fileResourceId = fileResource.getId();
        // A resource without an id cannot be addressed, so nothing is sent.
        if (fileResourceId == null) {
            final String message = String.format("Missing id for file resource <%s>", fileResource);
            throw new FileResourceException(message);
        }
        // Even this create-or-update path uses PUT to the resource's own id path.
        mHttpMethod = Verb.PUT;
        mUri = UriUtil.createUri(mConfiguration.getHost(), "fileResources", fileResourceId);

        // Both links are built for the environment selected in the credentials, so they match the
        // host being called.
        final Link ownerOrganizationLink = LinkBuilderFactory.createBuilderWithRel("owningOrganization", mConfiguration.getCredentials().getSelectedEnvironment())
                .withSegment("organizations").withValue(organizationId).build();
        final Link targetResourceLink = LinkBuilderFactory.createBuilderWithRel("targetResource", mConfiguration.getCredentials().getSelectedEnvironment())
                .withSegment(target.getPathSegment()).withValue(targetId).build();
        final List<Link> linkList = fileResource.getLinks();
        // The links are added before the body is serialized, so they go into the body.
        linkList.add(ownerOrganizationLink);
        linkList.add(targetResourceLink);
        mBody = ParserUtil.createPostBody(fileResource, mConfiguration.getCredentials().getSelectedEnvironment());
        executeRequest();
    }

    private void addEmbedOptions(final int fileResourceEmbeds) {
        // FileResourceEmbed turns the int into the embed string. If that string is empty, no embed
        // parameter is added.
        final String embed = FileResourceEmbed.embedString(fileResourceEmbeds);
        if (!embed.isEmpty()) {
            final SimpleNameValuePair embedOptions = new SimpleNameValuePair("embed", embed);
            mParameterList.add(embedOptions);
        }
    }

}
