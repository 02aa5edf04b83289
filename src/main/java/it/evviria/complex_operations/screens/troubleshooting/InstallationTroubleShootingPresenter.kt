/*
 * Chooses which FAQ questions the troubleshooting screen lists and whether it offers a reset. The
 * control unit is looked up once, at construction, from its local id. start() then picks the
 * questions and pushes them and the reset visibility to the view. onResetClick forwards the unit's
 * id to the view's reset page.
 */
package it.evviria.complex_operations.screens.troubleshooting

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.faq.ControlUnitFaqQuestion
import timber.log.Timber

class InstallationTroubleShootingPresenter(
    view: InstallationTroubleshootingFragment,
    controlUnitId: Long?
) : BasePresenter(view), InstallationTroubleshootingContract.Presenter {
    private val view: InstallationTroubleshootingContract.View = view
    /**
     * Stays null when no id was passed, which switches the screen to the generic Wi-Fi interface
     * questions and hides reset.
     */
    private val controlUnit: ControlUnit? = controlUnitId?.run { ControlUnit.getByLocalId(this) }

    override fun registerEvents() = Unit
    override fun unregisterEvents() = Unit

    override fun start() {
        super.start()
        val language = BaseApplication.getBaseInstance().getAppLocale().language
        val faqQuestions: List<ControlUnitFaqQuestion> = if (controlUnit != null) {
            val controlUnitProductCode = controlUnit.controlUnitProduct?.code
            // A unit with a known product code uses that code directly; otherwise the product is
            // inferred from hardware version, firmware version and scan name, and only the first
            // match's code is used. A null or empty match list gives no questions.
            when {
                controlUnitProductCode != null -> {
                    ControlUnitFaqQuestion.getAllForProduct(controlUnit.controlUnitProduct?.code, language)
                }
                else -> {
                    ControlUnitProduct.findModel(controlUnit.hwVersion, controlUnit.fwVersion, controlUnit.productScanName).let {
                        Timber.d("Found matching products: %s", it.toString())
                        when {
                            it.isNullOrEmpty() -> emptyList()
                            else -> ControlUnitFaqQuestion.getAllForProduct(it[0].code, language)
                        }
                    }
                }
            }
        } else {
            ControlUnitFaqQuestion.getAllForWifiInterfaces(language)
        }

        view.updateTroubleshootingOptions(faqQuestions)
        view.showReset(controlUnit != null)
    }

    override fun onResetClick() {
        // Does nothing when there is no control unit; showReset(false) never adds the reset entry
        // in that case.
        controlUnit?.let { view.openControlUnitResetPage(it.localId) }
    }
}
