package com.sylatix.swagger_client.model;

import com.sylatix.swagger_client.BaseMap;

import java.util.List;

/**
 * This <code>ResourceList</code> class is a wrapper in Java for defining the result from list calls.
 * Use the <code>getList</code> method to list the objects returned.
 * Use the <code>getTotal</code> method to get the total number of objects.
 * 
 * @param   <T> The class instance of the objects in the list.
 */
public class ResourceList<T> extends BaseMap {

    /**
     * Returns the list of objects.
     * @return  Returns a list of objects extending <code>BaseMap</code>.
     */
    public List<T> getList() {
        // Unchecked cast. If "list" is missing this returns null, and elements that are not of
        // type T fail only when they are read.
        return (List<T>) this.get("list");
    }

    /**
     * Returns the total number of objects.
     * @return  Returns the total number of values, or 0 if none is given.
     */
    public int getTotal() {
        // A missing "total" gives 0. A non-numeric value throws NumberFormatException, for example
        // the value "12" gives 12 and "12.0" throws.
        return this.get("total") == null ? 0 : Integer.parseInt(this.get("total").toString());
    }
}
