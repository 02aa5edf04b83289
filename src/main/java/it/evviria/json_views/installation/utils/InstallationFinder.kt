package it.evviria.json_views.installation.utils

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.json_views.R
import it.evviria.json_views.installation.InstallationRoot
import it.evviria.json_views.installation.Procedure
import it.evviria.json_views.installation.StepScreen.StepScreenType.*
import it.evviria.json_views.traverser.Traverser

import kotlin.jvm.JvmStatic

import org.greenrobot.essentials.io.FileUtils

class InstallationFinder {

    companion object {
        @JvmStatic
        fun findProcedures(controlUnitId: Long): Pair<Procedure?, Procedure?> {
            return findInstallationProcedures(controlUnitId)
        }

        /**
         * Scandisce tutto l'albero delle installazioni alla ricerca delle procedure associate al prodotto
         * (codice prodotto o, se assente, scanName) e restituisce la prima automatica e la prima manuale.
         */
        @JvmStatic
        private fun findInstallationProcedures(controlUnitId: Long): Pair<Procedure?, Procedure?> {

            val baseInstance = BaseApplication.getBaseInstance()

            val controlUnit = ControlUnit.getByLocalId(controlUnitId)

            val installationRoot = run {
                // leggo il file da files dir
                val file = LocalFileUtils.getInstallationProceduresFile(baseInstance)
                // Any failure reading the downloaded file, including a missing file, falls back to
                // the copy bundled in the raw resources.
                val fileString = try {
                    // se il file è disponibile da files dir lo leggo
                    FileUtils.readUtf8(file)
                } catch (ex: Exception) {
                    // altrimenti leggo il backup locale dalle risorse raw
                    ResourcesUtils.getRawResourceString(baseInstance, R.raw.installazione)
                }
                baseInstance.gson.fromJson(fileString, InstallationRoot::class.java)
            }

            // The product code is used when it is non-empty, otherwise productScanName. The result
            // is null when no control unit has this id.
            val scanName = controlUnit?.run {
                controlUnitProduct?.load()
                if (controlUnitProduct?.code.isNullOrEmpty()) productScanName else controlUnitProduct?.code
            }

            val automaticProcedures = mutableListOf<Procedure>()
            val manualProcedures = mutableListOf<Procedure>()
            Traverser.traverse(installationRoot) {
                // With a null scanName, only procedures whose models list contains null match.
                if (it is Procedure && it.models.contains(scanName)) {
                    val stepScreenTypes = with(it.views) {
                        map { it.type }
                    }
                    // Automatic is tested first, so a procedure with both automatic and manual
                    // step types counts as automatic. One with neither kind, or with no views, is
                    // also treated as automatic.
                    if (stepScreenTypes.any { it in listOf(TYPE_QUOTES_INSTRUCTIONS_AUTOMATIC, TYPE_QUOTE_GATHERING) }
                    ) {
                        // è una procedura automatica: aggiungo alla lista delle procedure automatiche
                        automaticProcedures.add(it)
                    } else if (stepScreenTypes.any { it in listOf(TYPE_MANUAL_QUOTES_OPENING, TYPE_MANUAL_QUOTES_CLOSING, TYPE_MANUAL_QUOTES_DOOR_1, TYPE_MANUAL_QUOTES_DOOR_2) }
                    ) {
                        // è una procedura manuale: aggiungo alla lista delle procedure manuali
                        manualProcedures.add(it)
                    } else {
                        // potrebbe esserci una procedura con stepScreen non popolati: in quel caso metto come automatica
                        automaticProcedures.add(it)
                    }
                }
            }

            // prendo solo la prima procedura di ogni lista
            return Pair(automaticProcedures.firstOrNull(), manualProcedures.firstOrNull())
        }
    }
}
