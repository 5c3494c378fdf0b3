/*
 * Downloads the product list for one organization and mirrors it into the local product table.
 * executeRequest resolves the organization's local id from its identifier, throws a precondition
 * exception if no such organization exists, and sends a product request carrying the etag saved
 * for that organization. parseData then inserts or updates each returned product, tags it with
 * that local id, and saves the response etag under the same organization key. The local id passes
 * from executeRequest to parseData through a field, so parseData relies on executeRequest having
 * run first, and reset clears it.
 */
package com.wellatec.jdsync.sync.operation_implementation.job.product;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.product.Product;
import com.wellatec.jdservices.model.job.product.ProductRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.product.ProductRequest;
import com.wellatec.jdsync.dao.job.product.ProductDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;
import com.wellatec.jdsync.sync.operation_implementation.croptype.FetchCropTypeListSyncOperation;

public class FetchProductListSyncOperation extends SyncOperationBase<ProductRoot, RequestListener<ProductRoot>> {

    // Class Members

    private Long mOrganizationId;
    private final String mOrganizationIdent;

    // Constructors

    public FetchProductListSyncOperation(@NonNull final Context context, @NonNull final String organizationIdent) {
        super(context, ProductRoot.class, RequestListener.class);
        mOrganizationIdent = organizationIdent;
    }

    // SyncOperationBase Methods

    @Override
    protected void reset() {
        mOrganizationId = null;
    }

    @Override
    protected RequestBase<ProductRoot> executeRequest(@NonNull final RequestListener<ProductRoot> requestListener) {
        final OrganizationDao organizationDao = new OrganizationDao();
        mOrganizationId = organizationDao.findObjectIdByIdent(mOrganizationIdent);
        if(mOrganizationId == null) {
            // Thrown before any request is built, so no network call is made for an organization
            // that is not stored locally.
            throw new SyncOperationPreConditionException("Tried parsing Product data without existing organization with identifier {}", mOrganizationIdent);
        }
        final RequestConfiguration requestConfig = JdSyncManager.getInstance().createRequestConfiguration();
        // The stored etag is read with the organization identifier as salt, and parseData stores
        // the new etag under the same salt, so both calls must keep using the same key.
        requestConfig.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationIdent));
        final ProductRequest<ProductRoot> request = new ProductRequest<>(requestConfig, requestListener);
        // The server call takes the identifier string, not the local id; the local id is only used
        // to tag the stored rows.
        request.fetchProductsForOrganizationId(mOrganizationIdent);
        return request;
    }
    @Override
    protected void parseData(@Nullable final ProductRoot productRoot) {
        // A null body leaves the stored products and the saved etag untouched.
        if(productRoot == null) {
            return;
        }
        final ProductDao productDao = new ProductDao();
        for(final Product apiProduct : productRoot.getValues()) {
            // Each API product is written in its own transaction, so the loop runs one transaction
            // per item rather than one for the whole list.
            final ISyncTransaction transaction = new ISyncTransaction(){
                @Override
                public void execute() {
                    final com.wellatec.jdsync.model.job.product.Product product =
                            productDao.createOrFetchByIdent(apiProduct.getId());
                    product.setOrganizationId(mOrganizationId);
                    // The organization id set just above is saved only when applyApiValues reports
                    // true; otherwise the row is not written at all.
                    if(product.applyApiValues(apiProduct)){
                        productDao.insertOrUpdateByIdent(product);
                    }
                }
            };
            executeInTransaction(transaction);
        }
        final String etag = mRequestResponse.getEtag();
        if (etag != null) {
            mEtagUtils.storeEtagWithSalt(etag, mOrganizationIdent);
        }
    }
    

    // Protected Methods

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // Lists a fresh crop type list fetch, built from the same context, as this operation's
        // single dependent operation.
        return new SyncOperationBase<?, ?>[] { new FetchCropTypeListSyncOperation(mContext) };
    }
}
