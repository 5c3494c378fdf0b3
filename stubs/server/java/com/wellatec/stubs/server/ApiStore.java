package com.wellatec.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the data of the platform REST API, not part of the app: accounts (users with their
 * organizations and access tokens), the organizations with their fields, machines, implements,
 * products, work questions, tasks, chemicals, tank mixes, machine style preferences and jobs, and
 * the global variable representations, crop types and tillage types, all kept in memory as the
 * API's JSON. Seeded from a data file in which a date may be written relative to the start as
 * "now", "now+2d", "now-3h" or "now+30m". Uploads (jobs, status changes, notes, work answers, file
 * resources and their bytes) change this data, so later requests return them.
 */
final class ApiStore {

    /** The API's date format (UTC). */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static final Pattern RELATIVE_DATE = Pattern.compile("now(?:([+-]\\d+)([dhm]))?");

    private final List<JsonObject> mAccounts = new ArrayList<>();
    private final Map<String, JsonObject> mAccountsByToken = new HashMap<>();
    private final Map<String, JsonObject> mOrganizations = new LinkedHashMap<>();
    private final JsonObject mGlobal;
    private final Map<String, JsonObject> mFileResources = new HashMap<>();
    private final Map<String, byte[]> mFileBytes = new HashMap<>();
    private final Map<String, String> mFileTypes = new HashMap<>();

    /**
     * @param seed The data file: {"accounts":[...], "global":{...}, "organizations":[...]}.
     */
    ApiStore(Reader seed) {
        final JsonObject data = JsonParser.parseReader(seed).getAsJsonObject();
        resolveDates(data, System.currentTimeMillis());
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            mAccounts.add(account.getAsJsonObject());
            mAccountsByToken.put(account.getAsJsonObject().get("token").getAsString(), account.getAsJsonObject());
        }
        for (JsonElement entry : data.getAsJsonArray("organizations")) {
            final JsonObject organizationEntry = entry.getAsJsonObject();
            mOrganizations.put(organizationEntry.getAsJsonObject("organization").get("id").getAsString(), organizationEntry);
        }
        mGlobal = data.getAsJsonObject("global");
    }

    /**
     * @return The current date in the API's format.
     */
    static String now() {
        return format(new Date());
    }

    static String format(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    static Date parse(String date) {
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    // --- accounts -------------------------------------------------------------------------------

    synchronized JsonObject accountForToken(String accessToken) {
        return accessToken == null ? null : mAccountsByToken.get(accessToken);
    }

    synchronized void addAccessToken(String accessToken, JsonObject account) {
        mAccountsByToken.put(accessToken, account);
    }

    synchronized JsonObject account(String accountName) {
        for (JsonObject account : mAccounts) {
            if (account.getAsJsonObject("user").get("accountName").getAsString().equalsIgnoreCase(accountName)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Takes the account out of the organization, as an administrator does.
     */
    synchronized void removeMember(String accountName, String organizationId) {
        account(accountName).getAsJsonArray("organizations").remove(new JsonPrimitive(organizationId));
    }

    /**
     * Drops every access token of the account, as when the user withdraws the app's access.
     */
    synchronized void revokeAccessTokens(String accountName) {
        mAccountsByToken.values().removeIf(account -> account == account(accountName));
    }

    /**
     * @return The name of the organization, or null if there is none of this id.
     */
    synchronized String organizationName(String organizationId) {
        final JsonObject entry = mOrganizations.get(organizationId);
        return entry == null ? null : entry.getAsJsonObject("organization").get("name").getAsString();
    }

    /**
     * The user accepted the organization's terms: its restriction ends.
     */
    synchronized void acceptTerms(String organizationId) {
        mOrganizations.get(organizationId).getAsJsonObject("organization").addProperty("status", "ACTIVE");
    }

    synchronized String firstAccountName() {
        return mAccounts.get(0).getAsJsonObject("user").get("accountName").getAsString();
    }

    static boolean isMember(JsonObject account, String organizationId) {
        return account.getAsJsonArray("organizations").contains(new JsonPrimitive(organizationId));
    }

    // --- reading --------------------------------------------------------------------------------

    synchronized boolean hasOrganization(String organizationId) {
        return mOrganizations.containsKey(organizationId);
    }

    synchronized JsonArray organizations(JsonObject account) {
        final JsonArray organizations = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : mOrganizations.entrySet()) {
            if (isMember(account, entry.getKey())) {
                organizations.add(entry.getValue().getAsJsonObject("organization").deepCopy());
            }
        }
        return organizations;
    }

    /**
     * @return A copy of the organization's list or object of that name (e.g. "fields",
     * "machineStylePreferences"), or null if it has none.
     */
    synchronized JsonElement ofOrganization(String organizationId, String name) {
        final JsonElement element = mOrganizations.get(organizationId).get(name);
        return element == null ? null : element.deepCopy();
    }

    /**
     * @return The staff of the organization: each account that is a member of it.
     */
    synchronized JsonArray staff(String organizationId, String host) {
        final JsonArray staff = new JsonArray();
        for (JsonObject account : mAccounts) {
            if (isMember(account, organizationId)) {
                final JsonObject user = account.getAsJsonObject("user");
                final JsonObject member = new JsonObject();
                member.addProperty("@type", "Staff");
                member.addProperty("id", user.get("accountName").getAsString());
                member.add("user", user.deepCopy());
                member.addProperty("editable", false);
                member.addProperty("removable", false);
                member.add("links", links(link("self", host + "organizations/" + organizationId + "/staff/"
                        + user.get("accountName").getAsString())));
                staff.add(member);
            }
        }
        return staff;
    }

    synchronized JsonArray global(String name) {
        return mGlobal.getAsJsonArray(name).deepCopy();
    }

    /**
     * @param excludeCompletedOlder Completed jobs last modified before this date are left out; null
     *                              leaves none out.
     * @return Copies of the organization's jobs.
     */
    synchronized JsonArray jobs(String organizationId, Date excludeCompletedOlder) {
        final JsonArray jobs = new JsonArray();
        for (JsonElement element : mOrganizations.get(organizationId).getAsJsonArray("jobs")) {
            final JsonObject job = element.getAsJsonObject();
            final Date modified = job.has("lastModifiedDate") ? parse(job.get("lastModifiedDate").getAsString()) : null;
            final boolean completed = "COMPLETED".equals(string(job, "status"));
            if (!(completed && excludeCompletedOlder != null && modified != null && modified.before(excludeCompletedOlder))) {
                jobs.add(job.deepCopy());
            }
        }
        return jobs;
    }

    /**
     * @return The organization id of the job, or null if there is no such job.
     */
    synchronized String organizationOfJob(String jobId) {
        for (Map.Entry<String, JsonObject> entry : mOrganizations.entrySet()) {
            if (find(entry.getValue().getAsJsonArray("jobs"), jobId) != null) {
                return entry.getKey();
            }
        }
        return null;
    }

    synchronized byte[] fileBytes(String fileResourceId) {
        return mFileBytes.get(fileResourceId);
    }

    synchronized String fileType(String fileResourceId) {
        return mFileTypes.get(fileResourceId);
    }

    // --- uploads --------------------------------------------------------------------------------

    /**
     * Creates or replaces a job in the organization of its owningOrganization link. Notes, work
     * records and the status that the upload does not carry are kept; a new job without a status
     * starts as not started.
     *
     * @return The organization id, or null if the job names no known organization.
     */
    synchronized String putJob(String jobId, JsonObject job) {
        String organizationId = linkTarget(job, "owningOrganization", "organizations");
        if (organizationId == null || !mOrganizations.containsKey(organizationId)) {
            organizationId = organizationOfJob(jobId);
        }
        if (organizationId == null || !mOrganizations.containsKey(organizationId)) {
            return null;
        }
        final JsonArray jobs = mOrganizations.get(organizationId).getAsJsonArray("jobs");
        final JsonObject stored = find(jobs, jobId);
        job.addProperty("id", jobId);
        job.addProperty("@type", "Job");
        job.addProperty("lastModifiedDate", now());
        if (stored != null) {
            jobs.remove(stored);
            keepIfMissing(job, stored, "jobNotes");
            keepIfMissing(job, stored, "workRecords");
            keepIfMissing(job, stored, "createdDate");
            keepIfMissing(job, stored, "status");
        } else if (!job.has("createdDate")) {
            job.addProperty("createdDate", now());
        }
        if (!job.has("status")) {
            job.addProperty("status", "NOT_STARTED");
        }
        jobs.add(job);
        return organizationId;
    }

    /**
     * Applies a status change to the job: its status, and a job work record for the machine and
     * operator of the change, which keeps the change in its status updates.
     *
     * @return Whether the job exists.
     */
    synchronized boolean postStatusChange(String jobId, JsonObject statusChange) {
        final JsonObject job = job(jobId);
        if (job == null) {
            return false;
        }
        final String status = string(statusChange, "status");
        final String recordedAt = statusChange.has("recordedAt") ? string(statusChange, "recordedAt") : now();
        statusChange.addProperty("id", UUID.randomUUID().toString());
        job.addProperty("status", status);
        job.addProperty("lastModifiedDate", now());
        if ("IN_PROGRESS".equals(status) && !job.has("startedDate")) {
            job.addProperty("startedDate", recordedAt);
        }

        final JsonArray changeLinks = statusChange.has("links") ? statusChange.getAsJsonArray("links") : new JsonArray();
        final JsonArray records = array(job, "workRecords");
        JsonObject record = null;
        for (JsonElement element : records) {
            if (sameLinks(element.getAsJsonObject(), changeLinks, "machine", "operator")) {
                record = element.getAsJsonObject();
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("@type", "WorkRecord");
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("startDate", recordedAt);
            record.add("workAnswers", new JsonArray());
            record.add("links", changeLinks.deepCopy());
            records.add(record);
        }
        record.addProperty("status", status);
        if ("COMPLETED".equals(status)) {
            record.addProperty("endDate", recordedAt);
        }
        array(record, "statusUpdates").add(statusChange);
        return true;
    }

    /**
     * Adds or replaces a note of the job, written by the given user.
     *
     * @return Whether the job exists.
     */
    synchronized boolean postNote(String jobId, JsonObject note, JsonObject author) {
        final JsonObject job = job(jobId);
        if (job == null) {
            return false;
        }
        note.addProperty("@type", "JobNote");
        note.add("author", author.deepCopy());
        if (!note.has("createdDate")) {
            note.addProperty("createdDate", now());
        }
        note.addProperty("lastModifiedDate", now());
        final JsonArray notes = array(job, "jobNotes");
        final JsonObject stored = find(notes, string(note, "id"));
        if (stored != null) {
            notes.remove(stored);
            keepIfMissing(note, stored, "fileResources");
        }
        notes.add(note);
        job.addProperty("lastModifiedDate", now());
        return true;
    }

    /**
     * Adds or replaces a work answer in the work record of its job and work assignment.
     *
     * @return Whether the job of the answer exists.
     */
    synchronized boolean putWorkAnswer(String workAnswerId, JsonObject workAnswer) {
        final JsonObject job = job(linkTarget(workAnswer, "job", "jobs"));
        if (job == null) {
            return false;
        }
        removeWorkAnswer(workAnswerId);
        workAnswer.addProperty("id", workAnswerId);
        workAnswer.addProperty("@type", "WorkAnswer");
        final String workAssignmentId = linkTarget(workAnswer, "workAssignment", "workAssignments");
        final JsonArray records = array(job, "workRecords");
        JsonObject record = null;
        for (JsonElement element : records) {
            if (workAssignmentId != null && workAssignmentId.equals(
                    linkTarget(element.getAsJsonObject(), "workAssignment", "workAssignments"))) {
                record = element.getAsJsonObject();
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("@type", "WorkRecord");
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("status", string(job, "status"));
            record.add("statusUpdates", new JsonArray());
            final JsonObject workAssignmentLink = findLink(workAnswer, "workAssignment");
            record.add("links", workAssignmentLink == null ? new JsonArray() : links(workAssignmentLink.deepCopy()));
            records.add(record);
        }
        array(record, "workAnswers").add(workAnswer);
        job.addProperty("lastModifiedDate", now());
        return true;
    }

    /**
     * @return Whether a work answer with the id existed.
     */
    synchronized boolean deleteWorkAnswer(String workAnswerId) {
        return removeWorkAnswer(workAnswerId);
    }

    /**
     * Stores a file resource and attaches it to the note named by its targetResource link.
     */
    synchronized void putFileResource(String fileResourceId, JsonObject fileResource) {
        fileResource.addProperty("id", fileResourceId);
        fileResource.addProperty("@type", "FileResource");
        mFileResources.put(fileResourceId, fileResource);
        final String noteId = linkTarget(fileResource, "targetResource", "notes");
        for (JsonObject organization : mOrganizations.values()) {
            for (JsonElement job : organization.getAsJsonArray("jobs")) {
                final JsonObject note = find(array(job.getAsJsonObject(), "jobNotes"), noteId);
                if (note != null) {
                    final JsonArray files = array(note, "fileResources");
                    final JsonObject stored = find(files, fileResourceId);
                    if (stored != null) {
                        files.remove(stored);
                    }
                    files.add(fileResource.deepCopy());
                    job.getAsJsonObject().addProperty("lastModifiedDate", now());
                }
            }
        }
    }

    synchronized void putFileBytes(String fileResourceId, byte[] bytes, String contentType) {
        mFileBytes.put(fileResourceId, bytes);
        final JsonObject fileResource = mFileResources.get(fileResourceId);
        mFileTypes.put(fileResourceId, fileResource != null && fileResource.has("mimeType")
                ? string(fileResource, "mimeType") : contentType);
    }

    // --- helpers --------------------------------------------------------------------------------

    static JsonObject link(String rel, String uri) {
        final JsonObject link = new JsonObject();
        link.addProperty("@type", "Link");
        link.addProperty("rel", rel);
        link.addProperty("uri", uri);
        return link;
    }

    static JsonArray links(JsonObject... links) {
        final JsonArray array = new JsonArray();
        for (JsonObject link : links) {
            array.add(link);
        }
        return array;
    }

    /**
     * @return The path segment after {@code segment} in the uri of the object's link with that
     * rel, or null.
     */
    static String linkTarget(JsonObject object, String rel, String segment) {
        final JsonObject link = findLink(object, rel);
        if (link == null) {
            return null;
        }
        final String[] parts = string(link, "uri").split("[/?;]");
        for (int i = 0; i < parts.length - 1; i++) {
            if (parts[i].equals(segment)) {
                return parts[i + 1];
            }
        }
        return null;
    }

    private static JsonObject findLink(JsonObject object, String rel) {
        if (object.has("links")) {
            for (JsonElement link : object.getAsJsonArray("links")) {
                if (rel.equals(string(link.getAsJsonObject(), "rel"))) {
                    return link.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static boolean sameLinks(JsonObject object, JsonArray links, String... rels) {
        final JsonObject holder = new JsonObject();
        holder.add("links", links);
        for (String rel : rels) {
            final String segment = "operator".equals(rel) ? "users" : rel + "s";
            final String mine = linkTarget(object, rel, segment);
            final String theirs = linkTarget(holder, rel, segment);
            if (mine == null ? theirs != null : !mine.equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject job(String jobId) {
        for (JsonObject organization : mOrganizations.values()) {
            final JsonObject job = find(organization.getAsJsonArray("jobs"), jobId);
            if (job != null) {
                return job;
            }
        }
        return null;
    }

    private boolean removeWorkAnswer(String workAnswerId) {
        for (JsonObject organization : mOrganizations.values()) {
            for (JsonElement job : organization.getAsJsonArray("jobs")) {
                for (JsonElement record : array(job.getAsJsonObject(), "workRecords")) {
                    final JsonArray answers = array(record.getAsJsonObject(), "workAnswers");
                    final JsonObject answer = find(answers, workAnswerId);
                    if (answer != null) {
                        answers.remove(answer);
                        job.getAsJsonObject().addProperty("lastModifiedDate", now());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject find(JsonArray array, String id) {
        if (id != null) {
            for (JsonElement element : array) {
                if (id.equals(string(element.getAsJsonObject(), "id"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject object, String name) {
        if (!object.has(name) || !object.get(name).isJsonArray()) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }

    private static void keepIfMissing(JsonObject target, JsonObject source, String name) {
        final JsonElement value = target.get(name);
        final boolean missing = value == null || value.isJsonNull() || value.isJsonArray() && value.getAsJsonArray().isEmpty();
        if (missing && source.has(name)) {
            target.add(name, source.get(name));
        }
    }

    private static String string(JsonObject object, String name) {
        final JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Replaces every string "now", "now+Nd", "now-Nh", "now+Nm" by that date in the API's format.
     */
    private static void resolveDates(JsonElement element, long now) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                final JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    final Matcher matcher = RELATIVE_DATE.matcher(value.getAsString());
                    if (matcher.matches()) {
                        entry.setValue(new JsonPrimitive(format(new Date(now + offset(matcher)))));
                    }
                } else {
                    resolveDates(value, now);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement value : element.getAsJsonArray()) {
                resolveDates(value, now);
            }
        }
    }

    private static long offset(Matcher matcher) {
        if (matcher.group(1) == null) {
            return 0;
        }
        final long amount = Long.parseLong(matcher.group(1));
        switch (matcher.group(2)) {
            case "d":
                return TimeUnit.DAYS.toMillis(amount);
            case "h":
                return TimeUnit.HOURS.toMillis(amount);
            default:
                return TimeUnit.MINUTES.toMillis(amount);
        }
    }
}
