/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvera.opendrivers;

public class DataBindingInfo {
}
