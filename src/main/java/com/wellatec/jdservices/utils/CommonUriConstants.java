/*
 * Holds the string fragments used to build and read service requests. The top-level REL_ values
 * are link relation names. Each nested final class holds the path segments (PATH_), parameter
 * names (PARAM_, URL_PARAM_) and, in Machine, a header name for one resource area. Every member is
 * a public static final String set from a literal, so it is a compile-time constant that the
 * compiler copies into each class that reads it; a changed value reaches a caller only after that
 * caller is recompiled. No state is held, and nothing can be instantiated, since the outer class
 * and every nested class have only private constructors.
 */
package com.wellatec.jdservices.utils;

/**
 * The annotation silences the inspection that would suggest narrowing these public members; public
 * visibility lets classes in other packages read them.
 */
@SuppressWarnings("WeakerAccess")
public final class CommonUriConstants {

    /**
     * REL_ values are compared and sent exactly as written, case included. Several are singular
     * camelCase ("workOrder") while the matching path segments in Job are plural ("workOrders"),
     * so the two sets are not interchangeable.
     */
    public static final String REL_SELF = "self";
    public static final String REL_FIELD = "field";
    public static final String REL_LOCATION = "location";
    public static final String REL_WORK_ASSIGNMENT = "workAssignment";
    public static final String REL_TASK = "task";
    public static final String REL_WORK_ORDER = "workOrder";
    public static final String REL_WORK_PLAN = "workPlan";
    public static final String REL_WORK_QUESTION = "workQuestion";
    public static final String REL_POSSIBLE_WORK_ANSWER = "possibleWorkAnswer";
    public static final String REL_TANKMIX = "tankMix";
    public static final String REL_CLIENT = "client";
    public static final String REL_MACHINE = "machine";
    public static final String REL_OPERATOR = "operator";
    public static final String REL_IMPLEMENT = "implement";
    public static final String REL_PRODUCT = "product";
    public static final String REL_CROP_TYPE = "cropType";
    public static final String REL_TILLAGE_TYPE = "tillageType";
    public static final String REL_PRESCRIPTION = "prescription";
    public static final String REL_JOB = "job";
    public static final String REL_ORGANIZATION = "organization";
    public static final String REL_OWNING_ORGANIZATION = "owningOrganization";
    public static final String REL_TERMS_REQUIRED = "termsRequired";
    public static final String REL_AUTHOR = "author";
    public static final String REL_OPERATION = "operation";
    public static final String REL_TARGET_RESOURCE = "targetResource";

    private CommonUriConstants() {
        // hide!
    }

    /**
     * The nested classes are inner (non-static) classes, yet they may still declare static final
     * constants set from literals, so callers reach them as CommonUriConstants.User.PATH_USERS
     * without any instance.
     */
    public final class User {
        public static final String PATH_USERS = "users";
        public static final String PATH_STAFF = "staff";

        private User() {
            // hide!
        }
    }

    public final class Organization {
        public static final String PATH_ORGANIZATIONS = "organizations";

        private Organization() {
            // hide!
        }
    }

    public final class Task {
        public static final String PATH_TASKS = "tasks";

        private Task() {
            // hide!
        }
    }

    /**
     * PATH_WORK_QUESTION holds "workQuestions", the same text as Job.PATH_WORK_QUESTIONS; they are
     * separate constants, so editing one leaves the other unchanged.
     */
    public final class WorkAnswer {
        public static final String PATH_WORK_QUESTION = "workQuestions";
        public static final String PATH_WORK_ANSWERS = "workAnswers";

        private WorkAnswer() {
            // hide!
        }
    }

    public final class StatusChange {
        public static final String PATH_STATUS_CHANGE = "statusChange";

        private StatusChange() {
            // hide!
        }
    }

    public final class Prescription {
        public static final String PATH_PRESCRIPTIONS = "prescriptions";

        private Prescription() {
            // hide!
        }
    }

    /**
     * PATH_TANK_MIXES repeats the value of Job.PATH_TANKMIXES as a separate constant.
     */
    public final class TankMix {
        public static final String PATH_TANK_MIXES = "tankMixes";

        private TankMix() {
            // hide!
        }
    }

    public final class CropType {
        /**
         * Unlike the other path segments, this value is hyphenated lower case rather than
         * camelCase, so it cannot be derived from the class or constant name.
         */
        public static final String PATH_REFERENCED_CROP_TYPE = "reference-crop-id";

        private CropType() {
            // hide!
        }
    }

    public final class VariableRepresentations {
        public static final String PATH_VARIABLE_REPRESENTATIONS = "variableRepresentations";

        private VariableRepresentations() {
            // hide the public constructor.
        }
    }

    public final class PreSignedUrl {
        public static final String PATH_URL = "myLogisticsPresignedUrl";
        public static final String PARAM_BUCKET_NAME = "bucketName";
        /**
         * PARAM_OPERATION shares the text "operation" with the top-level REL_OPERATION, but it
         * sits among parameter names, not link relations.
         */
        public static final String PARAM_OPERATION = "operation";
        public static final String PARAM_REGION = "bucketRegion";

        private PreSignedUrl() {
            // hide the public constructor.
        }
    }

    public final class File {
        public static final String PATH_FILES = "files";
        public static final String PATH_FILE_RESOURCES = "fileResources";
        public static final String PATH_FILE_TRANSFERS = "fileTransfers";
        public static final String PARAM_FILTER = "filter";
        public static final String PARAM_SORT_COLUMN = "sortColumn";
        public static final String PARAM_ASCENDING = "ascending";
        public static final String PARAM_STATUS = "status";
        public static final String PARAM_START_DATE = "startDate";
        public static final String PARAM_END_DATE = "endDate";
        public static final String PARAM_ARCHIVED = "archived";
        public static final String PARAM_FILE_TYPE = "fileType";

        private File() {
            // hide the public constructor.
        }
    }

    public final class Machine {
        /**
         * HTTP header names compare without regard to case, so this mixed-case name matches the
         * same header in any case form.
         */
        public static final String HEADER_MTG_REQUEST_NEXT_CALL_IN_MILLIS = "X-Wellatec-Next-Call-In-Millis";

        public static final String PATH_MACHINES = "machines";
        public static final String PATH_MACHINE_STYLE_PREFERENCES = "machineStylePreferences";
        public static final String PATH_MACHINE_LOCATIONS = "locations";
        public static final String PATH_LOCATION_STREAM_EVENTS = "locationStreamEvents";
        public static final String PATH_IMPLEMENTS = "implements";

        public static final String PARAM_INCLUDE_INACTIVE = "includeInactive";
        public static final String PARAM_LAST_KNOWN = "lastKnown";

        /**
         * This name carries the URL_PARAM_ prefix while its neighbours use PARAM_; both are plain
         * strings, and the prefix changes nothing at runtime.
         */
        public static final String URL_PARAM_CONTEXT_ORGANIZATION_ID = "contextOrganizationId";

        private Machine() {
            // hide the public constructor.
        }
    }

    public final class Field {
        public static final String PATH_CLIENTS = "clients";
        public static final String PATH_FARMS = "farms";
        public static final String PATH_FIELDS = "fields";
        public static final String PATH_BOUNDARIES = "boundaries";
        public static final String PATH_ACCESS_POINT = "accessPoints";

        private Field() {
            // hide the public constructor.
        }
    }

    /**
     * Operation declares no constants; its only member is the private constructor, leaving an
     * empty namespace that cannot be instantiated.
     */
    public final class Operation {

        private Operation() {
            // hide the public constructor.
        }
    }

    public final class Job {
        public static final String PATH_JOBS = "jobs";
        public static final String PATH_CROP_TYPES = "cropTypes";
        public static final String PATH_TILLAGE_TYPES = "tillageTypes";
        public static final String PATH_OPERATIONS = "operations";
        public static final String PATH_WORK_ORDERS = "workOrders";
        public static final String PATH_WORK_PLANS = "workPlans";
        public static final String PATH_WORK_ASSIGNMENTS = "workAssignments";
        public static final String PATH_WORK_QUESTIONS = "workQuestions";
        /**
         * PATH_JOB_NOTES is the bare segment "notes", not "jobNotes" as in
         * Constants.JOB_EMBED_NOTES; one is a path segment, the other an embed value.
         */
        public static final String PATH_JOB_NOTES = "notes";
        public static final String PATH_POSSIBLE_WORK_ANSWERS = "possibleWorkAnswers";
        public static final String PATH_PRODUCTS = "products";
        public static final String PATH_TANKMIXES = "tankMixes";
        public static final String URL_PARAM_NAME_EXCLUDE_COMPLETED_OLDER = "excludeCompletedOlder";

        private Job() {
            // hide the public constructor.
        }
    }

    public final class Common {
        public static final String URL_PARAM_SIZE = "size";
        public static final String URL_PARAM_OFFSET = "offset";
        public static final String URL_PARAM_OBJECT_KEY = "objectKey";
        /**
         * These are the literal texts "false" and "true". They equal
         * Constants.STANDARD_VALUE_FALSE and STANDARD_VALUE_TRUE and the output of
         * Boolean.toString, so any of them yields an identical request string.
         */
        public static final String URL_PARAM_FALSE = "false";
        public static final String URL_PARAM_TRUE = "true";

        private Common() {
            // hide the public constructor.
        }
    }

    public final class Weather {
        private Weather() {
            // hide the public constructor.
        }

        /**
         * The constant follows the constructor; member order has no effect on a static constant.
         */
        public static final String PATH_FORECAST = "forecast";
    }

    public final class Aws {
        public static final String PATH_ASSET_LOCATION_ACCESS_TOKEN = "awsAssetLocationsAccessToken";
        public static final String PARAM_ALLOW_SUBSCRIBE_ORG_LOCATIONS = "allowSubscribeOrgLocations";
        public static final String PARAM_ALLOW_PUBLISH_LOCATIONS_IOT = "allowPublishLocationsIoT";
        public static final String PARAM_APLPICATION_ID = "applicationId";
        public static final String PARAM_CONTRIBUTION_DEF_ID = "contributionDefId";
        /**
         * Toggles.PARAM_ORG_ID also holds "orgId"; the two are separate constants, so changing one
         * leaves the other as it is.
         */
        public static final String PARAM_ORG_ID = "orgId";
        public static final String PARAM_MACHINE_ID = "machineId";
        public static final String PARAM_IOT_TOPIC_VERSION = "iotTopicVersion";

        private Aws() {
            // hide the public constructor.
        }
    }

    public final class Toggles {
        public static final String PATH_TOGGLES = "toggles";
        public static final String PARAM_ORG_ID = "orgId";
        public static final String PARAM_USER_NAME = "userName";

        private Toggles() {
            // hide the public constructor.
        }
    }

    public final class Chemicals {
        public static final String PATH_CHEMICALS = "chemicals";

        private Chemicals() {
            // hide the public constructor.
        }
    }

}
