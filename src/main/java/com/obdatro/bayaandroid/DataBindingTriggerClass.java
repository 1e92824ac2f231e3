/*
 * Declares an empty public class with no fields or methods.
 */
package com.obdatro.bayaandroid;

public class DataBindingTriggerClass {
}
