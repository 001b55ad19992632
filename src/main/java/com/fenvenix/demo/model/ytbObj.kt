/*
 * Wraps one snippetObj; this is the element type of ytbDataObj.items.
 */
package com.fenvenix.demo.model

data class ytbObj(var snippet: snippetObj)
