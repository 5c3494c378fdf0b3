/*
 * Detects machines removed by a sync and announces each one on the default EventBus. Initializing
 * registers this object as listener on a machine result context, loads the current machine list
 * from the DAO and subscribes to the bus. A sticky FinishedSyncEvent, delivered on the main
 * thread, then makes the context compare the previous list against a fresh reload. The context
 * reports differences through the listener callbacks, and only deletions produce a
 * MachineDeletedEvent, while inserts and updates are ignored. Uninitializing drops the list and
 * context data and unsubscribes from the bus.
 */
package com.wellatec.myjobs.machine;

import android.content.Context;

import com.wellatec.jdsync.context.api.ContextListener;
import com.wellatec.jdsync.context.api.IContext;
import com.wellatec.jdsync.context.api.MachineResultContextFactory;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.myjobs.common.events.sync.FinishedSyncEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MachineSyncObserverDefaultImpl extends MachineSyncObserver implements ContextListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private List<Machine> mMachineList = new ArrayList<>();

    private IContext<Machine> mMachineContext;
    private MachineDao mMachineDao;
    private Context mContext;

    private boolean mIsInitialized;


    public MachineSyncObserverDefaultImpl(Context context) {
        mMachineContext = MachineResultContextFactory.createInstance();
        mMachineDao = new MachineDao();
        mContext = context;
    }

    @Override
    public void initialize() {
        mMachineContext.addContextListener(this);
        mMachineList = mMachineDao.findAll();

        mIsInitialized = true;

        LOG.debug("Initialized MachineSyncObserver");

        // Registration comes last so that a sticky FinishedSyncEvent delivered during registration
        // finds the list already loaded. The check avoids EventBus failing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unInitialize() {
        LOG.trace("Manager should be uninitialized");

        mIsInitialized = false;
        mMachineList = null;
        mContext = null;

        mMachineContext.clearData();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void onSyncUpdateReceived() {
        updateContext();
    }

    @Override
    public void entityDeleted(long ident) {
        LOG.info("Context determined object with id: {} was deleted.", ident);
        EventBus.getDefault().post(new MachineDeletedEvent(ident));
    }

    @Override
    public void entityInserted(long ident) {
    }

    @Override
    public void entityUpdated(long ident) {
    }

    /**
     * Fills the context with the previously known machines, reloads them from the database and lets the context
     * compare both lists so that the listener gets notified about changes.
     */
    private void updateContext() {
        mMachineContext.clearData();
        mMachineContext.addDataToContext(mMachineList);
        // The reload happens after the old list is put into the context, so the old contents serve
        // as the baseline for the compare.
        mMachineList = mMachineDao.findAll();
        mMachineContext.setContextDataAndCompare(mMachineList);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSyncUpdateReceived(FinishedSyncEvent event) {
        onSyncUpdateReceived();
    }

}
