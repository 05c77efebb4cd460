package com.lorvera.opendrivers.phonenumberui.recycler;

import java.util.HashMap;

/**
 * The interface for the RecyclerView used for scrolling.
 */
public interface FastScrollRecyclerViewInterface {
    /**
     * Keyed by section label; the value is the integer stored for that section.
     */
    public HashMap<String, Integer> getMapIndex();
}
