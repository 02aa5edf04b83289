/*
 * Pairs the tab container view, which sets its tab count, with a presenter.
 */
package com.ellelix.manuals_firmwares.screens.drawer

interface ManualsFirmwaresTabContainerContract {
    interface View {

        fun setupTabs(tabsNo: Int)

    }

    interface Presenter {

    }
}
