/*
 * Carries a user authentication status code and its description, both nullable.
 */
package com.velnevia.apartment.butler.data.ao

data class VerifyResultBean(
        val userAuthStatus: Int?,
        val userAuthStatusDesc: String?
)
