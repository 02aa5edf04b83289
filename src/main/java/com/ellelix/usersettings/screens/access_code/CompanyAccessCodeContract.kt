/*
 * Pairs a view that only displays one string with an empty presenter contract.
 */
package com.ellelix.usersettings.screens.access_code

interface CompanyAccessCodeContract {
    interface View {
        fun showAccessCode(companyAccessCode: String)
    }

    interface Presenter {

    }
}
