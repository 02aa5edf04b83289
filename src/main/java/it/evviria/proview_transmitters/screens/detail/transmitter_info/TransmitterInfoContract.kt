/*
 * Pairs a View interface, which shows two kinds of transmitter info, grid updates and a waiting
 * state, with a Presenter interface that declares no members.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_info

interface TransmitterInfoContract {

    interface View {
        fun showOperaInfo(model:String, code:String, original:Boolean?, rnd:Int?, priority:Int?, programmable:Boolean?)
        fun showBidiInfo(model:String, code:String, encoding:String, channelsNo:String)
        fun updateGridView(rows:Int, columns:Int)
        fun updateRnd(rnd:Int)
        fun updateSingleGridView(buttonId:Int?)
        fun showWaiting()
    }


    interface Presenter
}
