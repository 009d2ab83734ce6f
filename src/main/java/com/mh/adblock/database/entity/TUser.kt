package com.mh.adblock.database.entity

class TUser {
    var userName: String = ""
    var age: Int = 0
}
