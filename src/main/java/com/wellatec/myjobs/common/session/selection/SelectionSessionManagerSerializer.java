package com.wellatec.myjobs.common.session.selection;

import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerSerializerDeSerializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides serializing/ deSerializing support to get selection
 * filters from/to the Session.
 */
public class SelectionSessionManagerSerializer {
	
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Serializes a List of SelectionListBaseItem objects to JSON string.
     *
     * @param list
     *            The array list which have to serialized.
     * @return The JSON string which contains all needed data.
     */
    public String serialize(List<SelectionListBaseItem> list) {
        // Groups items by their runtime class name, for example two A items and one B item give
        // {"A":[a1,a2],"B":[b1]}. The order of items within each class is kept, but the order
        // between classes is not.
        Map<String, List<SelectionListBaseItem>> mapList = new HashMap<>();
        // A null list throws a NullPointerException here, while an empty list gives "{}".
        for (SelectionListBaseItem selectionListBaseItem : list) {
        	String className = selectionListBaseItem.getClass().getName();
        	if(mapList.containsKey(className)) {
        		mapList.get(className).add(selectionListBaseItem);
        	} else {
        		List<SelectionListBaseItem> insertedList = new ArrayList<>();
        		insertedList.add(selectionListBaseItem);
        		mapList.put(className, insertedList);
        	}
		}
    	GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create();
		String  filterSerialized = gson.toJson(mapList);
        return filterSerialized;
    }

    /**
     * Deserializes a JSON string to a Map object.
     * 
     * @param deserializeString
     *            The JSON string which have to deserialized.
     * @return A map with filters.
     * @throws SelectionSessionManagerSerializerDeSerializeException
     *             Will be thrown on an deserializing error.
     */
    public Map<String, List<SelectionListBaseItem>> deserialize(String deserializeString)
            throws SelectionSessionManagerSerializerDeSerializeException {

    	Map<String, List<SelectionListBaseItem>> filterMap = new HashMap<>();

        if (deserializeString != null) {
        	GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // The values are read back only as the base type, so the caller must rebuild the
            // concrete classes from the map keys.
            Type type=new TypeToken<Map<String, List<SelectionListBaseItem>>>(){}.getType();
            try {
		    	filterMap = gson.fromJson(deserializeString, type);
			} catch (JsonSyntaxException e) {
				LOG.error("Error while loading the serialized session JSON.");
				throw new SelectionSessionManagerSerializerDeSerializeException("Error while loading the serialized session JSON.", e); //NOSONAR
			}
        } else {
            // A null input is treated as never saved and gives an empty map instead of an error.
            LOG.debug("Cannot load value for filter list because they have never been saved.");
        }

        return filterMap;
    }

}
