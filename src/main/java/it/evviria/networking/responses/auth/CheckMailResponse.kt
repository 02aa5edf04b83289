/*
 * Typed reply whose only added field is the company category.
 */
package it.evviria.networking.responses.auth

import it.evviria.data.api.user.CompanyCategory
import it.evviria.networking.responses.HttpBaseResponse

class CheckMailResponse (val companyCategory: CompanyCategory) : HttpBaseResponse()
