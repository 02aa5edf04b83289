/*
 * Callback that receives the position of a clicked list row.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.listeners;

public interface ConsultationItemListener {
    void onItemClicked(int position);
}
