/*
 * Declares one no-argument callback; implementers decide what it refreshes or sets.
 */
package com.lorvera.opendrivers.interface_;

public interface DataSetAfterSubscription {
    public void setDataAftersubscription();
}
