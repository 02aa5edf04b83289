/*
 * Loads the codes of one product and lists them sorted by code; tapping a code opens its
 * firmwares. start() sends the request, and the reply comes back on the HTTP event bus, which
 * delivers it only between registerEvents() and unregisterEvents().
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.codes

import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener
import it.evviria.base_settings.BaseApplication
import it.evviria.data.api.catalog.CatalogProductCode
import it.evviria.networking.Bridge
import it.evviria.networking.responses.catalog.CatalogProductCodesResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FirmwareProductCodesPresenter(private val view: FirmwareProductCodesFragment,
                                    private val productId: Long,
                                    private val productName: String) : SimpleConsultationClickListener {

    /**
     * Null until a successful response arrives, so onItemClick ignores taps before then.
     */
    private var codes: List<CatalogProductCode>? = null


    fun start() {
        view.setupViews(productName)
        view.showList(false)
        Bridge.getCatalogProductCodes(productId)
    }


    fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }


    fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }


    override fun onItemClick(pos: Int) {
        codes?.let {
            view.openFirmwares(it[pos].code)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductCodesResponse(response: CatalogProductCodesResponse) {

        view.showList(true)

        if (!response.hasError()) {
            // Kept sorted so the position onItemClick receives indexes the same order that was
            // passed to updateList.
            codes = response.data.sortedBy { it.code }
            view.updateList(codes!!)
        }

    }

}
