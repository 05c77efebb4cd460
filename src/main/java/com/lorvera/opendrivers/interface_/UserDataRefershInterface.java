/*
 * Declares one callback that receives a ModelUser for implementers to apply.
 */
package com.lorvera.opendrivers.interface_;

import com.lorvera.opendrivers.model.ModelUser;

public interface UserDataRefershInterface {
    public void dataRefersh(ModelUser user);
}
