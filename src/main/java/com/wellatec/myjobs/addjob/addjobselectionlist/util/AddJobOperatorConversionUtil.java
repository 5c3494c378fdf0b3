package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that turn users into operator selection items and a selected item back into a
 * user.
 */
public final class AddJobOperatorConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor of {@link AddJobOperatorConversionUtil}...
     */
    private AddJobOperatorConversionUtil() {
    }

    /**
     * Converts the given {@link User} list to a ui specific
     * {@link AddJobSelectionListBaseItem} list.
     * Loads all data from the database specific to the list that mostly and in fact should match
     * the list items.
     *
     * @param workAssignmentId the id of the workAssignment.
     * @param userList the user list to convert.
     * @return the AddJobSelectionListBaseItem list.
     */
    public static List<AddJobSelectionListBaseItem> convertUserListToAddJobSelectionBaseItemList(
            final long workAssignmentId,
            final List<User> userList) {
        LOG.trace("Converting UserList to SelectionBaseItemList");
        List<AddJobSelectionListBaseItem> convertedList = new ArrayList<>();

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        for (User user : userList) {
            String userName = "---";
            // A user missing either the given or the family name is shown as "---", even if the
            // other part is present.
            if (user.getGivenName() != null && user.getFamilyName() != null) {
                userName = StringUtil.concatenateTwoStrings(user.getGivenName(),
                        user.getFamilyName());
            }

            // The assigned user is loaded again for every user, although the result is the same
            // each time.
            User selectedUser = addJobHelper.loadUserFromWorkAssignmentId(workAssignmentId);
            // Only one user can match, because one work assignment yields at most one selected
            // user.
            boolean isUserSelected = selectedUser != null
                    && user.getObjectId() == selectedUser.getObjectId();
            AddJobSelectionListContentItem listItem = new AddJobSelectionListContentItem(
                    user.getObjectId(), userName, isUserSelected, true);

            convertedList.add(listItem);

            LOG.debug("User with name " + userName + " has been converted");
        }
        return convertedList;
    }

    /**
     * Converts the given {@link AddJobSelectionListContentItem} to an {@link User} object.
     * For this to work, the corresponding {@link User} object has to exist in the {@link AddJobHelper}.
     *
     * @param selectedContentItems the item to convert.
     * @return the converted user item which can be null.
     */
    public static User convertAddJobSelectionContentItemSetToSelectedUser(
            final AddJobSelectionListContentItem selectedContentItems) {
        LOG.trace("Converting SelectionBaseItemList to UserList");

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // A null item gives a null user and no lookup.
        if (selectedContentItems != null) {
            return addJobHelper.findUserById(selectedContentItems.getId());
        }

        return null;
    }
}
