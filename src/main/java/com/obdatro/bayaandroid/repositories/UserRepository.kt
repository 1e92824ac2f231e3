/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.obdatro.bayaandroid.repositories

class UserRepository
