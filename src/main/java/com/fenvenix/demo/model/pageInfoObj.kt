/*
 * Holds two mutable integer counts: results per page and total results.
 */
package com.fenvenix.demo.model

data class pageInfoObj(var resultsPerPage: Int, var totalResults: Int)
