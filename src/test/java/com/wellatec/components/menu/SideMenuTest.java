package com.wellatec.components.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.MenuAdapterListener;
import com.wellatec.components.menu.adapter.MenuListAdapter;
import com.wellatec.components.menu.model.MenuItemList;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuHeaderItem;
import com.wellatec.components.menu.util.MenuUtil;
import com.wellatec.myjobs.common.events.menu.DebugSettingsEvent;
import com.wellatec.myjobs.common.init.SetupClassManagerHelper;
import com.wellatec.myjobs.menu.ActionHandlerType;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenDebugSettingsActionHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The side menu lists the items of menu_config.json, every item carries an action that has a
 * handler, a tap on a row reaches the menu's listener, and seven taps on the version open the
 * debug settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    private final List<DebugSettingsEvent> mDebugSettingsEvents = new ArrayList<>();

    @Subscribe
    public void onDebugSettings(DebugSettingsEvent event) {
        mDebugSettingsEvents.add(event);
    }

    @Test
    public void menuListsConfigItemsAndTapsReachTheirHandlers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new SetupClassManagerHelper().registerImplementations();
        MenuItemList config = MenuUtil.createMenuItemList(activity);

        List<JdMenuBaseItem> loggedIn = MenuUtil.generatesListWithJdMenuBaseItemsIfUserIsLoggedIn(
                activity, config, "Jane Doe QA", "Green Acres", "5 minutes ago");
        assertTrue(loggedIn.get(0) instanceof JdMenuHeaderItem);
        List<String> actions = new ArrayList<>();
        for (JdMenuBaseItem item : loggedIn) {
            if (item.getAction() != null) {
                actions.add(item.getAction());
            }
        }
        for (ActionHandlerType type : ActionHandlerType.values()) {
            if (type != ActionHandlerType.WHATSNEW) {
                assertTrue(type.getActionName(), actions.contains(type.getActionName()));
            }
        }
        assertEquals("5 minutes ago", findByAction(loggedIn, "reload_data").getTitle());

        // logged out: only the sections shown on logout, e.g. no logout item
        final List<JdMenuBaseItem> loggedOut = MenuUtil.generatesListWithJdMenuBaseItemsIfUserIsLoggedOut(activity, config);
        assertEquals(null, findByAction(loggedOut, "logout"));
        assertEquals("3.3.3 (92)", findByAction(loggedOut, "show_debug_settings").getTitle());

        final MenuOpenDebugSettingsActionHandler versionHandler = new MenuOpenDebugSettingsActionHandler();
        final List<String> selected = new ArrayList<>();
        MenuListAdapter adapter = new MenuListAdapter(activity);
        adapter.setJdMenuBaseItemList(loggedOut);
        adapter.setMenuAdapterListener(new MenuAdapterListener() {
            @Override
            public void onSelectMenuItem(@NonNull JdMenuBaseItem item) {
                selected.add(item.getAction());
                if (ActionHandlerType.VERSION.getActionName().equals(item.getAction())) {
                    versionHandler.onTapMenuItem(item, activity);
                }
            }

            @Override
            public void onSwitchStatusChange(@NonNull JdMenuBaseItem item, boolean isChecked) {
            }
        });
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView, new FrameLayout.LayoutParams(1080, 10000));
        recyclerView.measure(1080, 10000);
        recyclerView.layout(0, 0, 1080, 10000);

        int help = loggedOut.indexOf(findByAction(loggedOut, "open_help"));
        recyclerView.findViewHolderForAdapterPosition(help).itemView.performClick();
        assertEquals("open_help", selected.get(0));

        EventBus.getDefault().register(this);
        try {
            int version = loggedOut.indexOf(findByAction(loggedOut, "show_debug_settings"));
            for (int tap = 0; tap < 6; tap++) {
                recyclerView.findViewHolderForAdapterPosition(version).itemView.performClick();
            }
            assertTrue(mDebugSettingsEvents.isEmpty());
            recyclerView.findViewHolderForAdapterPosition(version).itemView.performClick();
            assertEquals(1, mDebugSettingsEvents.size());
        } finally {
            EventBus.getDefault().unregister(this);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JdMenuBaseItem findByAction(List<JdMenuBaseItem> items, String action) {
        for (JdMenuBaseItem item : items) {
            if (action.equals(item.getAction())) {
                return item;
            }
        }
        return null;
    }
}
