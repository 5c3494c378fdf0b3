package com.wellatec.myjobs.common.util;

import com.wellatec.myjobs.common.exceptions.common.CommonFilterUtilReflectionException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class to handle general filter processes.
 */

public final class CommonFilterUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private CommonFilterUtil() {
        // Intentionally left empty.
    }

    /**
     * Returns a list of {@link SelectionListBaseItem} from a passed {@link Map}.
     *
     * @param currentFilterBase The {@link Map} to get the {@link SelectionListBaseItem} set from.
     *
     * @return A {@link List} of {@link SelectionListBaseItem} from a passed {@link Map}.
     *
     * @throws CommonFilterUtilReflectionException {@link CommonFilterUtilReflectionException}
     */
    public static List<SelectionListBaseItem> getFilterBaseListFromMap(final Map<String, List<SelectionListBaseItem>> currentFilterBase)
            throws CommonFilterUtilReflectionException {
        // Each key names a class that must be loadable by Class.forName and have a public (long,
        // String, boolean) constructor. Items are copied in map iteration order, so result order
        // follows the map's key order.
        List<SelectionListBaseItem> filterList = new ArrayList<>();
        List<SelectionListBaseItem> tempFilterBase = new ArrayList<>();

        // Create a new instance of the class named by the key for every base item.
        // Key = Type of class; Object = List of Base Items

        for (String clazz : currentFilterBase.keySet()) {
            // A key mapped to null is skipped; an empty list adds nothing.
            tempFilterBase = currentFilterBase.get(clazz);
            if (tempFilterBase != null) {
                for (SelectionListBaseItem baseItem : tempFilterBase) {
                    SelectionListBaseItem filter;
                    try {
                        // The constructor arguments are id, name and selected state of the base
                        // item, in that order.
                        filter = (SelectionListBaseItem) Class.forName(clazz).getConstructor(
                                long.class,
                                String.class,
                                boolean.class).newInstance(baseItem.getId(), baseItem.getName(), baseItem.isSelected());
                        filterList.add(filter);
                    } catch (InstantiationException
                            | InvocationTargetException
                            | NoSuchMethodException
                            | IllegalAccessException
                            | ClassNotFoundException e) {
                        // The first reflection failure stops the whole conversion; items already
                        // built are discarded and the cause is kept in the thrown exception.
                        String message = "Creating class by name failed with exception: " + e.getMessage();
                        LOG.error(message);
                        throw new CommonFilterUtilReflectionException(message, e);
                    }
                }
            }
        }
        return filterList;
    }
}
