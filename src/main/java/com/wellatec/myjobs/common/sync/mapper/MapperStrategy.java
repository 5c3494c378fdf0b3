package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.change_set.ChangeSetProperty;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.myjobs.common.sync.MapperException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a template on how to create a ChangeSetMapper based on the Strategy Pattern.
 */
public abstract class MapperStrategy {
    /**
     * Shared logger for every strategy subclass.
     */
    protected static final Logger LOG = LoggerFactory.getLogger("MY_J");

    ////////////////////////////////////////////////////
    // Start region: Abstract methods
    ////////////////////////////////////////////////////
    /**
     * @param changeSet The changeSet to check if this strategy is a match.
     * @return True if the strategy can handle the ChangeSet. False otherwise.
     */
    public abstract boolean isMatch(@NonNull final ChangeSet changeSet);

    /**
     * Create a SyncOperation based on the given ChangeSet.
     * @param context Context need to perform sync.
     * @param changeSet the ChangeSet, which needs to be synced.
     * @return SyncOperation that fits to the ChangeSet, else null.
     */
    @Nullable
    public abstract SyncOperationBase<?, ?> createSyncOperation(Context context,
                                                                @NonNull final ChangeSet changeSet);

    ////////////////////////////////////////////////////
    // Start region: Default Sync operation helpers
    ////////////////////////////////////////////////////
    /**
     * Creates a simple sync operation based on the given ChangeSet and DAO setup.
     * This implementation works fine for all operations that use the basic ChangeSet information.
     *
     * @param context   The context needed for performing the operation.
     * @param changeSet The ChangeSet based on which to create the operation.
     * @param daoClass  The type of DAO class to create a new sync operation for.
     * @param creator   Defines the syncOperation to create and check if it is not null.
     * @param <T>       Return type of this method. Class extending UploadSyncOperationBase,
     *                  e.g. UploadJobSyncOperation or UploadFileSyncOperation.
     * @param <K>       EntityType of the DAO provided. For example "Job".
     * @param <N>       The type of DAO used to load the data required for the sync operation to
     *                  create.
     * @return SyncOperation based on the T type.
     * @throws MapperException if the syncOperation could not be created.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    <T extends SyncOperationBase<?, ?>, K extends BaseEntity, N extends BaseDao<K>>
    T createDefaultSyncOperation(Context context, @NonNull final ChangeSet changeSet,
                                 Class<N> daoClass, SyncOperationCreator<T, K> creator) {
        // Returns null in two cases: the entity no longer exists, so its change set is deleted, or
        // the DAO could not be instantiated, in which case the change set is kept. Only a found
        // entity with no resulting operation throws.
        SyncOperationBase<?, ?> syncOperation = null;
        try {
            // The DAO class needs an accessible no-argument constructor.
            N dao = daoClass.newInstance();
            K element = dao.findById(changeSet.getBusinessObjectId());
            if (element != null) {
                syncOperation = creator.createOperation(context, element);
                if (syncOperation == null) {
                    String message = "Could not create sync operation when trying to upload: " +
                            changeSet;
                    LOG.error(message);
                    throw new MapperException(message);
                }
            } else {
                LOG.warn("Object for change set was deleted by sync process. Delete change set: {}", changeSet);
                (new ChangeSetDao()).delete(changeSet);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            LOG.error("Could not instantiate dao in upload: " + daoClass.getSimpleName());
            e.printStackTrace();
        }
        //noinspection unchecked
        return (T) syncOperation;
    }


    /**
     * Checks if the property exists and has value in given changeSet.
     *
     * @param changeSet    The changeSet to check against.
     * @param propertyName The name of the property to search for.
     * @return True if the property exists in the changeSet. False otherwise.
     */
    boolean checkIfChangeSetHasProperty(@NonNull final ChangeSet changeSet,
                                        @NonNull final String propertyName) {
        // A property that is present but has a null value counts as absent.
        return fetchPropertyFromChangeSet(changeSet, propertyName) != null;
    }


    /**
     * Filter property with name and return its value.
     *
     * @param changeSet    The changeSet to check against.
     * @param propertyName The name of the property to search for.
     * @return The value of the matching ChangeSetProperty or null.
     */
    @Nullable
    String fetchPropertyFromChangeSet(@NonNull final ChangeSet changeSet,
                                      @NonNull final String propertyName) {
        // The first property with the matching name wins, so duplicate names after it are ignored.
        for (ChangeSetProperty property : changeSet.getChangeSetPropertyList()) {
            if (property.getName() != null &&
                    property.getName().equals(propertyName)) {
                return property.getValue();
            }
        }
        return null;
    }

    /**
     * Checks if the operation type of the changeSet is CREATED or UPDATED.
     *
     * @param changeSet The changeSet to check against.
     * @return True if the operationType fits.
     */
    boolean checkIfChangeSetStatusCreatedOrUpdated(@NonNull final ChangeSet changeSet) {
        // Identity comparison, so the operation type is treated as an enum constant.
        return changeSet.getOperationType() == ChangeSetOperationType.CREATED ||
                changeSet.getOperationType() == ChangeSetOperationType.UPDATED;
    }

    /////////////////////////////////////////////////////////////////
    // Start region: SyncOperationCreator Interface definition
    /////////////////////////////////////////////////////////////////
    // Creates the sync operation for an entity loaded by createDefaultSyncOperation.
    interface SyncOperationCreator<T extends SyncOperationBase<?, ?>, K extends BaseEntity> {
        /**
         * May return null, which createDefaultSyncOperation reports as a MapperException.
         */
        T createOperation(Context context, K data);
    }

}
