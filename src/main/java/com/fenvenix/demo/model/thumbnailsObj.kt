/*
 * Holds four non-null imgObj entries named default, high, medium and standard.
 */
package com.fenvenix.demo.model

data class thumbnailsObj(
    var default: imgObj,
    var high: imgObj,
    var medium: imgObj,
    var standard: imgObj
)
