package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseMap;

import java.util.List;

/**
 * ResourceList
 * <br/><br/>
 * A page of results holding the "list" of items and the "total" count.
 */
public class ResourceList<T> extends BaseMap {
    
    /**
     * Get the List
     *
     * @return List Object
     */
    @SuppressWarnings("unchecked")
    public List<T> getList() {
        // Returns null when there is no "list" entry; because the cast is unchecked, a wrong
        // element type only fails when an element is used.
        return (List<T>)get("list");
    }
    
    /**
     * Get the Total
     *
     * @return int total
     */
    public int getTotal() {
    		// A missing "total" gives 0; otherwise the value must parse as an int, or this throws.
    		return get("total") == null ? 0 : Integer.parseInt(get("total").toString());
    }
}
