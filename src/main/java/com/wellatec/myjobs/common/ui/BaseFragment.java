/*
 * Shared base for the app's screens. It keeps a data id across state saves and attaches a
 * ManagerHandlerFragment for whatever manager the subclass returns. It also styles toolbar menu
 * items once a subclass has set both toolbar ids. getManager is called from onCreate, so
 * subclasses must be able to answer before their views exist; returning null means no handler is
 * attached.
 */
package com.wellatec.myjobs.common.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.technicalfragment.ManagerHandlerFragmentUtil;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    private static final String DATA_ID_KEY = "data_id_key";

    protected String mDataId;
    protected boolean mEditable = false;

    @IdRes
    protected int mToolbarLayoutId = 0;
    @IdRes
    protected int mToolbarId = R.id.jd_toolbar_item;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is restored only when there is saved state; without it, any value set through
        // setDataId before onCreate is kept.
        if (savedInstanceState != null) {
            mDataId = savedInstanceState.getString(DATA_ID_KEY);
        }

        ManagerBase<?> manager = getManager();
        if (manager != null) {
            ManagerHandlerFragmentUtil.setupManagerHandlerFragment(manager, this);
        }
    }

    public abstract ManagerBase<?> getManager();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (mToolbarLayoutId != 0 && mToolbarId != 0) {
            FragmentSetupUtil.styleToolbarMenuItems(mToolbarLayoutId, mToolbarId, getView());
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved unconditionally, so a null id is stored as null and restored as null.
        outState.putString(DATA_ID_KEY, mDataId);
        super.onSaveInstanceState(outState);
    }

    public abstract String getFragmentTag();

    /**
     * Reports the error on the default event bus instead of handling it in the fragment.
     */
    protected void sendErrorEvent(Exception exception) {
        ErrorEvent errorEvent = new ErrorEvent(exception);
        EventBus.getDefault().post(errorEvent);
    }

    public String getDataId() {
        return mDataId;
    }

    public void setDataId(String id) {
        mDataId = id;
    }

    public boolean isEditable() {
        return mEditable;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    public void onBackButtonPressed() {
        // does nothing by default, subclasses may override
    }
}
