/*
 * Binding variable ids; DataBinderMapperImpl maps these same numbers back to names.
 */
package com.obdatro.bayaandroid;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
