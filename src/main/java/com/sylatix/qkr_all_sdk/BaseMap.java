package com.sylatix.qkr_all_sdk;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every value map of the API: a plain map from field names to values.
 */
@SuppressWarnings("serial")
public class BaseMap extends java.util.HashMap<String, Object> {

	public BaseMap() {
	}

	/**
	 * Creates a map that holds one entry, such as the id of an object to delete.
	 */
	public BaseMap(String key, Object value) {
		put(key, value);
	}

	/**
	 * Returns a copy of the map in which nested maps, collections and arrays become plain
	 * <code>Map</code>s and <code>List</code>s, so that it serializes as valid JSON.
	 */
	public static Map<String, Object> normalize(Map<?, ?> map) {
		if (map == null) {
			return null;
		}
		Map<String, Object> copy = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			copy.put(String.valueOf(entry.getKey()), normalizeValue(entry.getValue()));
		}
		return copy;
	}

	private static Object normalizeValue(Object value) {
		if (value instanceof Map) {
			return normalize((Map<?, ?>) value);
		}
		if (value instanceof Collection) {
			List<Object> list = new ArrayList<Object>();
			for (Object item : (Collection<?>) value) {
				list.add(normalizeValue(item));
			}
			return list;
		}
		// Arrays are read by reflection, so primitive arrays such as int[] also become Lists.
		if (value != null && value.getClass().isArray()) {
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < Array.getLength(value); i++) {
				list.add(normalizeValue(Array.get(value, i)));
			}
			return list;
		}
		return value;
	}
}
