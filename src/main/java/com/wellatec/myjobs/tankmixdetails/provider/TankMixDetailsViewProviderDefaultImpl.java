/*
 * Loads one tank mix through an AddJobHelper and hands it to a listener as two results: the list
 * of its components and a single detail item, both built by TankMixDetailsConversionUtil.
 * initialize must run before fetchData, because it creates the helper and stores the tank mix id
 * that fetchData reads.
 */
package com.wellatec.myjobs.tankmixdetails.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.tankmixdetails.util.TankMixDetailsConversionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * Implementation of a TankMixDetailsProvider with minimal functionality
 *
 */
public class TankMixDetailsViewProviderDefaultImpl implements TankMixDetailsProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext;

    private AddJobHelper mAddJobHelper = null;
    private long mTankMixId;
    private boolean mIsInitialized;

    public TankMixDetailsViewProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize(long tankMixId) {
        // The helper is obtained from ClassManager by its interface and initialized here, so
        // mAddJobHelper stays null until initialize has been called.
        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();

        mTankMixId = tankMixId;
        mIsInitialized = true;

    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized ;
    }

    @Override
    public void fetchData(TankMixDetailViewProviderListener<DetailSubViewContentItem> tankMixDetailViewProviderListener) {
        TankMix tankMix = mAddJobHelper.loadTankMixById(mTankMixId);

        List<DetailSubViewContentItem> tankMixComponentDetailSubViewContentItemList =
                TankMixDetailsConversionUtil.convertTankMixDetailsListToDetailSubViewContentItemList(
                        tankMix.getComponents(), mContext);

        // Both updates are built from the same loaded tank mix: the component list goes to the
        // listener first, then the single detail item.
        tankMixDetailViewProviderListener.onUpdateListData(tankMixComponentDetailSubViewContentItemList);
        tankMixDetailViewProviderListener.onUpdateSingleData(TankMixDetailsConversionUtil.convertTanMixToTankMixDetailItem(
                tankMix, mContext));
    }
}
