/*
 * Top-level record: an ArrayList of ytbObj, one pageInfoObj and a nextPageToken string.
 */
package com.fenvenix.demo.model

import java.util.ArrayList

data class ytbDataObj(
    var items: ArrayList<ytbObj>,
    var pageInfo: pageInfoObj,
    var nextPageToken: String
)
