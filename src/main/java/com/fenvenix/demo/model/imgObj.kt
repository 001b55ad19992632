/*
 * Holds a mutable url string plus integer width and height values.
 */
package com.fenvenix.demo.model

data class imgObj(var url: String, var width: Int, var height: Int)
