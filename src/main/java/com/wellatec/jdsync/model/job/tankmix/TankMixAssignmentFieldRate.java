package com.wellatec.jdsync.model.job.tankmix;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.product.FieldRate;
import com.wellatec.jdservices.model.job.product.Rate;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.tankmix.TankMixAssignmentFieldRateDao;
import com.wellatec.jdsync.dao.job.work.WorkOrderDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.singleton.JdSyncManager;

import java.util.List;

/**
 * Represents a {@link FieldRate} for a {@link TankMixAssignment}.
 */
public class TankMixAssignmentFieldRate extends BaseEntity implements IdentBase, Uploadable<FieldRate> {

    private TankMixAssignment mTankMixAssignment;
    private Value             mValue;
    private long              mWorkOrderId;

    /**
     * Gets the {@link TankMixAssignment}.
     *
     * @return the {@link TankMixAssignment}.
     */
    public TankMixAssignment getTankMixAssignment() {
        return mTankMixAssignment;
    }

    /**
     * Sets the {@link TankMixAssignment}.
     *
     * @param tankMixAssignment The {@link TankMixAssignment}.
     */
    public void setTankMixAssignment( TankMixAssignment tankMixAssignment ) {
        mTankMixAssignment = tankMixAssignment;
    }

    /**
     * Gets the Id of the work order.
     *
     * @return the Id of the work order.
     */
    public long getWorkOrderId() {
        return mWorkOrderId;
    }

    /**
     * Sets the work order Id.
     *
     * @param workOrderId The work order Id.
     */
    public void setWorkOrderId( long workOrderId ) {
        mWorkOrderId = workOrderId;
    }

    /**
     * Gets the {@link Value}.
     *
     * @return the {@link Value}.
     */
    public Value getValue() {
        return mValue;
    }

    /**
     * Sets the {@link Value}.
     *
     * @param value The {@link Value}.
     */
    public void setValue( Value value ) {
        mValue = value;
    }

    @Override
    protected void addAdditionalValues( @NonNull ContentValues contentValues ) {
        putObjectIdOrNullValue( "fk_tankmix_assignment", contentValues, mTankMixAssignment );
        contentValues.put( "fk_work_order", mWorkOrderId );
    }

    @Override
    protected void applyAdditionalValues( @NonNull ContentValues contentValues ) {
        // Unboxing the stored foreign key throws if the column is null; addAdditionalValues always
        // writes it, so a row saved by this class has it set.
        mWorkOrderId = contentValues.getAsLong( "fk_work_order" );
    }

    @Override
    public boolean applyApiValues( @NonNull final ApiBaseObject apiBaseObject ) {

        // When the base values cannot be applied, nothing is taken from the API object and the
        // caller is told with false.
        if ( !applyApiBaseValues( apiBaseObject, "tankmix_assignment_field_rate", TankMixAssignmentFieldRate.class, TankMixAssignmentFieldRateDao.class ) ) {
            return false;
        }

        final FieldRate apiFieldRate = (FieldRate)apiBaseObject;
        final Rate apiRate = apiFieldRate.getRate();
        // A rate without a vrDomainId cannot be mapped to a Value, so it fails here, before mIdent
        // or mValue is touched.
        if ( apiRate == null || apiRate.getVrDomainId() == null ) {
            throw new InvalidApiDataException( "FieldRate is missing Rate object or vrDomainId", apiFieldRate );
        }
        mIdent = apiFieldRate.getId();
        // Reuses the existing Value so a re-sync updates it in place instead of replacing it.
        if ( mValue == null ) {
            mValue = new Value();
        }
        mValue.applyApiValues( apiRate );
        // Runs last because it may throw when the work order is not yet stored locally; the work
        // order must be synced before its field rates.
        applyFkWorkOrder( apiFieldRate );

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit id into an int by XORing its halves, e.g. 0x1_00000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int)( mWorkOrderId ^ ( mWorkOrderId >>> 32 ) );
        // Uses the same fields as equals, so equal objects hash alike; mValue is left out of both.
        result = 31 * result + ( mTankMixAssignment != null ? mTankMixAssignment.hashCode() : 0 );
        return result;
    }

    @Override
    public boolean equals( final Object o ) {
        if ( this == o ) {
            return true;
        }
        if ( !( o instanceof TankMixAssignmentFieldRate ) ) {
            return false;
        }
        if ( !super.equals( o ) ) {
            return false;
        }

        final TankMixAssignmentFieldRate that = (TankMixAssignmentFieldRate)o;

        if ( mWorkOrderId != that.mWorkOrderId ) {
            return false;
        }
        // Two null assignments count as equal; a null on only one side does not.
        return mTankMixAssignment != null ? mTankMixAssignment.equals( that.mTankMixAssignment ) : that.mTankMixAssignment == null;
    }

    @Override
    public String toString() {
        return "TankMixAssignmentFieldRate{" +
                "mTankMixAssignment=" + mTankMixAssignment +
                ", mValue=" + mValue +
                ", mWorkOrderId=" + mWorkOrderId +
                '}';
    }

    /**
     * Gets the id of the {@link TankMixAssignment} object.
     *
     * @return the id if available, null if not.
     */
    private Long getTankMixAssignmentId() {
        return ( mTankMixAssignment == null ) ? null : mTankMixAssignment.getObjectId();
    }

    /**
     * Applies the fk value for {@link WorkOrderDao} based on the 'workOrder' link of the field rate.
     *
     * @param apiFieldRate the {@link FieldRate} API object.
     */
    private void applyFkWorkOrder( final FieldRate apiFieldRate ) {
        // The work order is only known through the "workOrder" link; its uri segment after
        // "workOrders" is the remote ident.
        final Link apiLink = LinkUtil.findLinkForRel( "workOrder", apiFieldRate.getLinks() );
        if ( apiLink == null ) {
            throw new InvalidApiDataException( "Missing WorkOrder Link for FieldRate.", apiFieldRate );
        }
        final String workOrderIdent = LinkUtil.getPathComponent( "workOrders", apiLink.getUri() );
        if ( workOrderIdent == null ) {
            throw new InvalidApiDataException( "Missing WorkOrder JDID for FieldRate.", apiFieldRate );
        }

        // Translates the remote ident into the local row id; a null means the work order has not
        // been stored.
        final Long workOrderId = new WorkOrderDao().findObjectIdByIdent( workOrderIdent );
        if ( workOrderId == null ) {
            throw new InvalidApiDataException( "WorkOrder not found for FieldRate.", apiFieldRate );
        }

        mWorkOrderId = workOrderId;
    }

    @NonNull
    @Override
    public FieldRate createUploadObject() {
        final FieldRate fieldRate = new FieldRate();
        // Base links come first; the workOrder link is added to the same list before it is set on
        // the upload object.
        final List<Link> linkList = createApiLinkList( "tankmix_assignment_field_rate" );

        // Throws before any field is set when the local work order has no ident, so no partial
        // upload object is returned.
        setWorkOrderToUpload( linkList );
        setValueToUpload( fieldRate );
        fieldRate.setId( mIdent );
        fieldRate.setLinks( linkList );

        return fieldRate;
    }

    /**
     * Sets {@link Value} to the {@link FieldRate} for the upload.
     *
     * @param apiFieldRate the {@link FieldRate} from the API.
     * @throws UploadDataException if the {@link Value} object is missing.
     */
    private void setValueToUpload( final FieldRate apiFieldRate ) {
        // A field rate must carry a rate on upload; unlike applyApiValues, a missing Value is not
        // created here.
        if ( mValue == null ) {
            throw new UploadDataException( "Missing Value object for FieldRate {}", this );
        }
        final Rate apiRate = mValue.createRateValueUploadObject();

        apiFieldRate.setRate( apiRate );

    }

    /**
     * Adds the work order Link to the link list for upload.
     *
     * @param linkList the list of {@link Link} to add the 'workOrder' Link to.
     * @throws UploadDataException if no work order ident could be found for the stored work order id.
     */
    private void setWorkOrderToUpload( final List<Link> linkList ) {

        final String workOrderIdent = new WorkOrderDao().findIdentByObjectId( mWorkOrderId );
        if ( workOrderIdent == null ) {
            throw new UploadDataException( "No WorkOrder ident could be fetched for FieldRate {}", this );
        }
        // The link is built for the environment currently selected in the credentials, so uploads
        // target the same environment as the session.
        final Link.Builder linkBuilder = LinkBuilderFactory.createBuilderWithRel( "workOrder", JdSyncManager.getInstance().getCredentials().getSelectedEnvironment() );
        final Link workOrderLink = linkBuilder.withSegment( "workOrders" )
                .withValue( workOrderIdent )
                .build();

        linkList.add( workOrderLink );
    }
}
