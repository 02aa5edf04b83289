/*
 * Lets the user pick remotes from a saved archive and add them to the current receiver.
 * onArchiveSelected loads the archive, drops unusable remotes and shows the rest; onRemoteClick
 * maps the adapter's checked states back onto that shown list. save pushes the checked remotes
 * with a nonzero code into the shared cache manager. It then either writes codes to the receiver
 * through a sync helper or opens the codes list directly.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.helpers.radio_receivers.RadioReceiverSyncHelper
import it.evviria.connection.view_utils.t4.RemotesTriad
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.ArchivedRemote
import it.evviria.data.tables.remotes.RemoteArchive
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.proview_receivers.adapters.AddFromArchiveAdapter
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity
import it.evviria.proview_receivers.screens.remotes.add.add_new.TransmitterAddNewPresenter

class TransmitterAddFromArchivePresenter(val view: TransmitterAddFromArchiveFragment, private val radioReceiverId: Long) :
    BasePresenter(view), AddFromArchiveAdapter.OnRemoteClickListener {
    private var selectedArchive: RemoteArchive? = null
    private var checkedRemotes = ArrayList<ArchivedRemote>()
    private var remotesListFromResponse = ArrayList<ArchivedRemote>()
    /**
     * Proxies the hosting TransmittersActivity's flag; it reads null when the fragment has no
     * activity attached.
     */
    private var remotesUpdated: Boolean?
        get() = (view.activity as TransmittersActivity?)?.remotesUpdated
        set(updated) {
            (view.activity as TransmittersActivity?)?.remotesUpdated = updated!!
        }


    private val cacheManager = RadioReceiverCacheManager.getInstance()
    /**
     * Looked up once at construction; a null receiver makes save close without syncing and passes
     * a null coding type to the list.
     */
    private val receiver = RadioReceiver.getByLocalId(radioReceiverId)

    override fun registerEvents() {

    }

    override fun unregisterEvents() {

    }

    override fun onRemoteClick(itemStateArray: ArrayList<Boolean>) {

        checkedRemotes.clear()
        // Position 0 of the state array has no remote; remotes start at position 1
        for (i in 0 until itemStateArray!!.size) {
            // Example: states [false, true, false, true] add the shown remotes at list indices 0
            // and 2.
            if (itemStateArray[i] && i > 0) {
                checkedRemotes.add(remotesListFromResponse[i - 1])
            }
        }

    }


    fun save() {
        // The triad carries only remotes with at least one nonzero raw code, then null, then true.
        cacheManager.addRemoteTriad(RemotesTriad(filterArchivedRemotes(checkedRemotes), null, true))
        if (receiver?.requiresSyncOperations() == true)
            sync(receiver)
        else
            close()

    }

    /**
     * Remotes whose function list is null are dropped; a null input list returns null.
     */
    private fun filterArchivedRemotes(remotes: ArrayList<ArchivedRemote>?): List<ArchivedRemote>? {
        return remotes?.filter { remote ->
            remote.remoteFunctions?.any { function ->
                function.rawCode != 0
            } ?: false
        }
    }

    fun sync(receiver: RadioReceiver) {
        view.showProgress()
        var syncHelper: RadioReceiverSyncHelper? = null
        // Declared before assignment so the listener callbacks can stop the same helper.
        syncHelper = RadioReceiverSyncHelper(receiver, object : RadioReceiverSyncHelper.RadioSyncListener {
            override fun onReadComplete() {

            }

            // Cached remotes are flushed only after a completed write, then the screen closes.
            override fun onWriteComplete() {
                syncHelper?.stop()
                cacheManager.flushRemotes()
                close()
            }

            override fun onError() {
                syncHelper?.stop()
                // Stops the failed helper and closes the screen without flushing the cached remotes.
                close()
            }

            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                view.setProgress(progress)

            }

        })
        // The flag passed is true only when remotesUpdated is exactly false; a null value gives
        // false.
        syncHelper.startWriting(RadioReceiverSyncHelper.SyncType.CODES, remotesUpdated == false)

    }

    /**
     * The host activity must implement OpenCodesListActivity, or the cast throws.
     */
    fun close() {
        (view.requireActivity() as TransmitterAddNewPresenter.OpenCodesListActivity).openCodesListActivity()
    }


    fun onArchiveSelected(archiveLocalId: Long) {
        // An unknown id leaves selectedArchive null, so an empty list is shown.
        selectedArchive = RemoteArchive.getByLocalId(archiveLocalId)

        // Remotes without functions or with any BD-coded function are left out
        val remotes = (selectedArchive?.remotes ?: mutableListOf()).

                filter { remote ->
                    remote.remoteFunctions?.none { function ->
                        function.radioCodingType == "BD"
                    } ?: false
                }

        remotesListFromResponse = ArrayList(remotes)
        // Resets the checked counter to 0 out of the newly shown total.
        view.setRemotesCheckedNumber(0, remotesListFromResponse.size)
        view.updateRemotesList(
            remotesListFromResponse, safeGetRadioCodingTypeValue(
                receiver?.codingType
            )
        )

    }


}
