/*
 * Callback contract reporting a boolean status for a clicked item position.
 */
package com.fenvenix.demo.adapter

interface EventChoose {
    fun onClickItem(status:Boolean, position:Int)
}
