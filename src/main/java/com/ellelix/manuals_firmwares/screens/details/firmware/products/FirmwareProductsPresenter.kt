/*
 * Fetches the product models of one category and lists them sorted by model; tapping a row opens
 * that product's codes by its id and model. start() sends the request and shows the progress bar
 * instead of the list. The reply, delivered on the main thread through the HTTP event bus while
 * registered, swaps them back.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.products

import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener
import it.evviria.base_settings.BaseApplication
import it.evviria.data.api.catalog.CatalogProductModel
import it.evviria.networking.Bridge
import it.evviria.networking.responses.catalog.CatalogProductModelsResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FirmwareProductsPresenter(private val view: FirmwareProductsFragment,
                                private val categoryId: Long) : SimpleConsultationClickListener {

    /**
     * Null until a successful response, so taps before then are ignored.
     */
    private var models: List<CatalogProductModel>? = null


    fun start() {
        view.setupViews()
        Bridge.getCatalogProductModels(categoryId)
        view.showProgressbar(true)
        view.showList(false)
    }


    fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }


    fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }


    override fun onItemClick(pos: Int) {
        models?.let {
            val product = it[pos]
            view.openCodesForProduct(product.id, product.model)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductsResponse(response: CatalogProductModelsResponse) {
        // Runs even on an error response, which leaves the list visible but unfilled.
        view.showProgressbar(false)
        view.showList(true)

        if (!response.hasError()) {
            models = response.data.sortedBy { it.model }
            view.setupList(models!!)
        }
    }


}
