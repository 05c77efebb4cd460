/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.lorvera.opendrivers;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.lorvera.opendrivers.permission.C2D_MESSAGE";
  }
}
