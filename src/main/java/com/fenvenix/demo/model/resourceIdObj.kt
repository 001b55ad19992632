/*
 * Wraps a single mutable videoId string, nested inside snippetObj as resourceId.
 */
package com.fenvenix.demo.model

data class resourceIdObj(var videoId: String)
