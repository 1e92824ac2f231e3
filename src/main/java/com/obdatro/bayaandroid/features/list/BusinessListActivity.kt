/*
 * A concrete activity that takes all of its layout, deeplink and result handling from
 * BusinessListBaseActivity.
 */
package com.obdatro.bayaandroid.features.list

class BusinessListActivity : BusinessListBaseActivity()
