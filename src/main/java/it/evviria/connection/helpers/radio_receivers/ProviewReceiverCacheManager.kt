/*
 * Process-wide cache for one ProView receiver session: the interface, its configuration map plus
 * an editable copy, the free memory positions and the stored remote codes. init starts a session
 * from a configuration map, the copy can be changed through its getter, and isUpdated compares the
 * two maps. Free positions are filled by setVirginFrom or addEmptyPosition and handed out smallest
 * first by firstAvailableMemoryPosition. reset leaves emptyPositionsTot, updatedConfigurations and
 * the stored codes as they are; flushRemotes clears the codes.
 */
package it.evviria.connection.helpers.radio_receivers

import it.nice.proviewlibrary.hw.AccessModes
import it.nice.proviewlibrary.hw.CardTypes
import it.nice.proviewlibrary.hw.ChannelsType
import it.nice.proviewlibrary.hw.Configurations
import it.nice.proviewlibrary.hw.Status
import it.nice.proviewlibrary.msg.ProViewInterface
import it.nice.proviewlibrary.msg.WritableCode
import java.util.SortedSet
import timber.log.Timber

object ProviewReceiverCacheManager {
  private var emptyPositionsTot:Int? = null
  private var proViewInterface: ProViewInterface? = null
  private var configurations: HashMap<Configurations, Any>? = null
  private var updatedConfigurations: HashMap<Configurations, Any>? = null
  private var emptyPositions: SortedSet<Int>? = null
  private val writableCodes = arrayListOf<WritableCode>()

  fun getEmptyPositionsTot(): Int? = emptyPositionsTot
  fun setEmptyPositionsTot(emptyPositionsTot: Int?) {
    this.emptyPositionsTot = emptyPositionsTot
  }

  fun getProViewInterface(): ProViewInterface? = proViewInterface
  fun setProViewInterface(proViewInterface: ProViewInterface?) {
    this.proViewInterface = proViewInterface
  }

  fun getConfigurations(): HashMap<Configurations, Any>? = configurations
  fun setConfigurations(configurations: HashMap<Configurations, Any>?) {
    this.configurations = configurations
  }

  fun getUpdatedConfigurations(): HashMap<Configurations, Any>? = updatedConfigurations
  fun setUpdatedConfigurations(updatedConfigurations: HashMap<Configurations, Any>?) {
    this.updatedConfigurations = updatedConfigurations
  }

  /**
   * Inizializza la mappa stato encoder
   */
  fun init(proViewInterface: ProViewInterface, configurations:HashMap<Configurations, Any>) {
    reset()
    this.proViewInterface = proViewInterface
    this.configurations = configurations
    // This builds a new map with the same entries, so changing updatedConfigurations leaves
    // configurations as is, though the value objects are shared.
    this.updatedConfigurations = hashMapOf(*configurations.toList().toTypedArray())
    Timber.i("map size original:%d, copied:%d", configurations.size, updatedConfigurations!!.size)
  }

  /**
   * Resetta la mappa stato encoder
   */
  fun reset() {
    this.proViewInterface = null
    this.configurations = null
    resetEmptyPositions()
  }

  /**
   * Controlla se i parametri del receiver esistente sono stati aggiornati
   */
  fun isUpdated(): Boolean {
    // With either map null, as after reset, there is nothing to compare.
    if(configurations == null || updatedConfigurations==null) {
      return true
    }
    // Returns true as soon as one key's value differs in the copy, for example a change from 5 to
    // 6 under one key. Values of other types never count as changed. Every key must be in the copy
    // with the same type, or the cast throws.
    return configurations!!.asSequence().any { (key,value)->(
      when(value) {
      is Int -> (value != updatedConfigurations!![key] as Int)
      is Long -> (value != updatedConfigurations!![key] as Long)
      is String -> (value != updatedConfigurations!![key] as String)
      is Boolean -> (value != updatedConfigurations!![key] as Boolean)
      is Status -> (value != updatedConfigurations!![key] as Status)
      is AccessModes -> (value != updatedConfigurations!![key] as AccessModes)
      is ChannelsType -> (value != updatedConfigurations!![key] as ChannelsType)
      is CardTypes -> (value != updatedConfigurations!![key] as CardTypes)
      else -> false
    }) }
  }

  /**
   * Restituisce la prima posizione di memoria libera
   */
  fun firstAvailableMemoryPosition():Int? {
    if(emptyPositions.isNullOrEmpty()) {
      Timber.e("no position available")
      return null
    }

    // Hands out and removes the smallest free position, so {3, 7} returns 3 and leaves {7}.
    val p = emptyPositions?.sorted()?.firstOrNull()
    p?.let {
      emptyPositions?.remove(it)
    }
    return p
  }

  /**
   * Needs init first, because proViewInterface and its memorySize must be non-null.
   */
  fun setVirginFrom(firstVirginPosition:Int) {
    // Inclusive range: firstVirginPosition 5 with memorySize 8 adds 5 to 8. emptyPositions is
    // created by addEmptyPosition if needed.
    for(i in firstVirginPosition..proViewInterface!!.memorySize!!) {
      addEmptyPosition(i)
    }
  }

  /**
   * Aggiunge un posizione alla lista delle posizioni di memoria libere
   */
  fun addEmptyPosition(position:Int) {
    if(emptyPositions==null) {
      emptyPositions = sortedSetOf()
    }
    // Because emptyPositions is a set, a position added twice is stored once.
    emptyPositions!!.add(position)
  }

  fun resetEmptyPositions() {
    emptyPositions = null
  }

  /**
   * Lista telecomandi memorizzati
   */
  fun addWritableCode(writableCodes:ArrayList<WritableCode>) {
    // Appends the codes, so they accumulate across calls until flushRemotes, with duplicates kept.
    this.writableCodes.addAll(writableCodes)
  }

  /**
   * Returns the live list, so changes made by callers alter the cache.
   */
  fun getWritableCodes():ArrayList<WritableCode> = writableCodes

  fun flushRemotes() {
    writableCodes.clear()
  }
}
