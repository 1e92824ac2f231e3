package com.obdatro.bayaandroid.analytics

/*
Analytics,
 */
const val APP_ANALYTICS = "https://api.storefront.example/analytics/app/add"
