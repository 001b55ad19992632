/*
 * Groups title, description and channelTitle strings with thumbnailsObj and resourceIdObj.
 */
package com.fenvenix.demo.model

data class snippetObj(
    var title: String,
    var description: String,
    var channelTitle: String,
    var thumbnails: thumbnailsObj,
    var resourceId: resourceIdObj
)
