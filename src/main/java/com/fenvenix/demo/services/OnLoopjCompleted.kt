/*
 * Callback for an asynchronous request: the response text on success, a message on error.
 */
package com.fenvenix.demo.services

interface OnLoopjCompleted {
    fun taskCompleted(resultsl: String?)
    fun taskError(resultsl: String?)
}
