/*
 * Supplies the option lists for a three-level cascading selection: a family list, then a model
 * list picked by family, then a connection-mode list picked by model. Each lookup matches the
 * previous choice by exact string equality in a when expression. Anything unknown, including null,
 * falls back to a one-element list holding "-". Every real list starts with the placeholder
 * "SELEZIONA", so its first entry is never an actual option. All lists are built new on each call,
 * so a caller can change one without affecting any other.
 */
package it.evviria.complex_operations.utils

class RadioReceiversManualSelectionUtils {

    /**
     * All lookups live in the companion and hold no state, so they are called on the class itself
     * and can run in any order.
     */
    companion object{

        /**
         * This is the top of the chain, and only "SMX" here leads to a model list other than the
         * "-" fallback.
         */
        fun getFamilyList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "SMX"
            )
        }

        /**
         * Maps a family to its models. For example, "SMX" gives ["SELEZIONA", "SM-XI"], while
         * "SELEZIONA", null or any other text gives ["-"]. That lets the placeholder from
         * getFamilyList be passed in without a special case.
         */
        fun getModelList(selection : String?) : ArrayList<String> {
            return when(selection){
                "SMX" -> getSMXModelList()
                else -> arrayListOf("-")
            }
        }

        /**
         * Maps a model name to its connection modes. For example, "SM-XI" gives ["SELEZIONA",
         * "Socket"], and "OX2T" gives ["SELEZIONA", "Radio", "Senza bus T4", "Senza socket"]. Keys
         * must match exactly, including spaces and parentheses. "SM-XI" and "SM-XI (Flo-R)" share
         * one list, and "-" or "SELEZIONA" fall through to ["-"].
         */
        fun getConnectionModeList(selection : String?) : ArrayList<String> {
            return when(selection){
                "BM Memory - BB/BX (BIO)" -> getBMMemory_BB_BX_BIO_ConnectionModelList()
                "BM Memory - MORX (MOT)" -> getBMMemory_MORX_MOT_ConnectionModelList()
                "BM Memory - MORX (MOM)" -> getBMMemory_MORX_MOM_ConnectionModelList()
                "MOT Bluebus" -> getMOTBluebusConnectionModeList()
                "MOM Bluebus" -> getMOMBluebusConnectionModeList()
                "SM-XI" -> getSM_XI_FLOR_ConnectionModeList()
                "OX2FM" -> getOX2FMConnectionModeList()
                "OXIFM" -> getOXIFMConnectionModeList()
                "OX2T" -> getOX2TConnectionModeList()
                "OX4T" -> getOX4TConnectionModeList()
                "OXIT" -> getOXITConnectionModeList()
                "OX2" -> getOX2ConnectionModeList()
                "OXI" -> getOXIConnectionModeList()
                "OX2TFM" -> getOX2TFMConnectionModeList()
                "OXITFM" -> getOXITFMConnectionModeList()
                "SM-XI (Flo-R)" -> getSM_XI_FLOR_ConnectionModeList()
                "BM Memory - FLOX-R (Flor)" -> getBMMemory_FLOX_R_FLOR_ConnectionModelList()
                "SM-XI (HCS)" -> getSM_XI_HCSConnectionModeList()
                else -> arrayListOf("-")
            }
        }

        private fun getBMMemoryUnitModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "BM Memory - BB/BX (BIO)",
                "BM Memory - FLOX-R (Flor)"
            )
        }

        private fun getMoonModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "BM Memory - MORX (MOM)",
                "BM Memory - MORX (MOT)",
                "MOM Bluebus",
                "MOT Bluebus"
            )
        }

        private fun getNiceOpera433MHzModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "OXI",
                "OXIT",
                "OX4T",
                "OX2T",
                "OX2"
            )
        }

        private fun getNiceOpera868MHzModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "OXIFM",
                "OXITFM",
                "OX2TFM",
                "OX2FM",
            )
        }

        /**
         * This is the only list getModelList returns besides the fallback, and its "SM-XI" entry
         * is a key in getConnectionModeList.
         */
        private fun getSMXModelList(): ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "SM-XI"
            )
        }

        /**
         * Holds the same two entries as the FLOX-R list below, but each function returns its own
         * new list.
         */
        private fun getBMMemory_BB_BX_BIO_ConnectionModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Zoccolo BM"
            )
        }

        private fun getBMMemory_FLOX_R_FLOR_ConnectionModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Zoccolo BM"
            )
        }

        /**
         * The two MORX variants share "Zoccolo BM" and differ only in their third entry: a card
         * reader here, a keypad for MOT.
         */
        private fun getBMMemory_MORX_MOM_ConnectionModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Zoccolo BM",
                "Lettore di prossimità per tessere a trasponder MOCARD e MOCARDP"
            )
        }

        private fun getBMMemory_MORX_MOT_ConnectionModelList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Zoccolo BM",
                "Tastiera 12 tasti"
            )
        }

        /**
         * Mirrors the MORX (MOM) list, with "Bluebus" appended to the reader entry, so the two
         * lists can be told apart by string.
         */
        private fun getMOMBluebusConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Zoccolo BM",
                "Lettore di prossimità per tessere a trasponder MOCARD e MOCARDP Bluebus"
            )
        }

        private fun getMOTBluebusConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Zoccolo BM",
                "Tastiera 12 tasti Bluebus"
            )
        }

        /**
         * OXI and OXIFM return identical entries, as do OXIT/OXITFM, OX2T/OX2TFM and OX2/OX2FM.
         */
        private fun getOXIConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Bus T4 e socket"
            )
        }

        /**
         * Adds "Radio" ahead of the bus option, so with the placeholder this list has three
         * entries.
         */
        private fun getOXITConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Radio",
                "Bus T4 e socket"
            )
        }

        private fun getOX4TConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Radio",
                "Bus T4"
            )
        }

        private fun getOX2TConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Radio",
                "Senza bus T4",
                "Senza socket"
            )
        }

        /**
         * Same as the OX2T list minus "Radio", leaving "SELEZIONA" plus two modes.
         */
        private fun getOX2ConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Senza bus T4",
                "Senza socket"
            )
        }

        private fun getOXIFMConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Bus T4 e socket"
            )
        }

        private fun getOXITFMConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Radio",
                "Bus T4 e socket"
            )
        }

        private fun getOX2TFMConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Radio",
                "Senza bus T4",
                "Senza socket"
            )
        }

        private fun getOX2FMConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Senza bus T4",
                "Senza socket"
            )
        }

        /**
         * Reached from both the "SM-XI" and "SM-XI (Flo-R)" keys in getConnectionModeList.
         */
        private fun getSM_XI_FLOR_ConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Socket"
            )
        }

        /**
         * Same entries as the Flo-R list, but reached only from the "SM-XI (HCS)" key.
         */
        private fun getSM_XI_HCSConnectionModeList() : ArrayList<String> {
            return arrayListOf(
                "SELEZIONA",
                "Socket"
            )
        }
    }
}
