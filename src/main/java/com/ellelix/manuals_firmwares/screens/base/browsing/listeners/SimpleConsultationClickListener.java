/*
 * Callback that carries an integer id for a clicked entry.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.listeners;

public interface SimpleConsultationClickListener {
    void onItemClick(int id);
}
