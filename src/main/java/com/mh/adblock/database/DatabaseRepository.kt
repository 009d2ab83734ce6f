/*
 * A class with no members whose constructor is marked for injection, so Hilt can supply it.
 */
package com.mh.adblock.database

import javax.inject.Inject

class DatabaseRepository @Inject constructor()
