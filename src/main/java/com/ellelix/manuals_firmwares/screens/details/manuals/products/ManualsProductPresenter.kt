/*
 * Loads the manuals of a category in the app's language, groups them into products by manual name,
 * and posts the tapped product on the UI event bus. start() sends the request. onManualsResponse
 * runs on the main thread through the HTTP event bus while registered. It works out a category
 * label, rebuilds the product list through prepareList and hands the list to the view.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.products

import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener
import com.ellelix.manuals_firmwares.uievents.ConsultationItemEvent
import it.evviria.base_settings.BaseApplication
import it.evviria.data.api.manuals.Manual
import it.evviria.data.view_utils.customs.consultation.ConsultationItem
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct
import it.evviria.networking.Bridge
import it.evviria.networking.responses.manuals.ManualsForCategoryResponse
import org.greenrobot.essentials.collections.Multimap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManualsProductPresenter(private val view: ManualProductsFragment, private val categoryId: Long) : SimpleConsultationClickListener {

    /**
     * Rebuilt from scratch on each successful response; while null, onItemClick does nothing.
     */
    private var products: MutableList<ConsultationProduct>? = null

    override fun onItemClick(pos: Int) {
        products?.let {
            val product = it[pos]
            BaseApplication.getBaseInstance().uiEventBus.post(ConsultationItemEvent(product))
        }
    }

    fun start() {
        view.setupViews()
        Bridge.sendManualsForCategoryRequest(categoryId, BaseApplication.getBaseInstance().appLocale.getLanguage())
        view.showProgressbar()
    }

    fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManualsResponse(response: ManualsForCategoryResponse) {

        view.hideProgressbar()

        if (!response.hasError()) {
            // The first parent's name is preferred as the label; the category's own name is used
            // only when there are no parents.
            val categoryName = if (response.result.parents.isNotEmpty()) {
                response.result.parents.first().name
            } else {
                response.result.name
            }

            prepareList(response.result.items, categoryName)

            view.updateList(products!!)
        }
    }


    // Groups the manuals by name into products, skipping manuals without files
    private fun prepareList(items: List<Manual>, name: String) {
        products = ArrayList()
        val matcher = Multimap.create<String, Manual>()

        for (manual in items) {
            matcher.putElement(manual.name, manual)
        }
        // Manuals named A, A and B give two products, A with two items and B with one.
        for (key in matcher.keys.requireNoNulls()) {
            val product = ConsultationProduct(key)
            val elements = ArrayList<ConsultationItem>()
            val manuals = matcher[key]
            if (manuals != null) {
                for (manual in manuals) {
                    // A manual is skipped when its file list is null or empty, or when its first
                    // entry is null; a name whose manuals are all skipped still becomes a product
                    // with no elements.
                    if (manual.files == null || manual.files.firstOrNull() == null) {
                        continue
                    }
                    elements.add(ConsultationItem(manual, name))
                }
            }
            product.elements = elements
            products?.add(product)
        }
        // Uses ConsultationProduct's natural ordering, and onItemClick indexes this sorted list.
        products?.sort()
    }
}
