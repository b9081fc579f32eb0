/*
 * Holds the page number, page size and invoice status for a paged turnover search.
 */
package com.velnevia.apartment.butler.data.ao

data class AppTurnoverPageSearchBean(
        var currentPage:Int?,
        var pageSize:Int?,
        var turnoverInvoiceStatus:Int?
)
