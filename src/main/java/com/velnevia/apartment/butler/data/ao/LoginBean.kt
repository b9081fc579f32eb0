/*
 * Immutable login response holder whose fields are all nullable with no defaults, so each must be
 * passed explicitly.
 */
package com.velnevia.apartment.butler.data.ao

data class LoginBean(
  val access_token: String?,
  val token_type: String?,
  val refresh_token: String?,
  val expires_in: Long?,
  val scope: String?,
  val license: String?,
  val userId: String?,
  val phone: String?,
  val userName: String?,
  val companyId: String?,
  val jti: String?
)
