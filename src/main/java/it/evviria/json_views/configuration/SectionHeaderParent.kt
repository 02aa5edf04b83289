/*
 * Presents a SectionHeader as a collapsed expandable-list parent. Its children are its about
 * sections when there are any, otherwise its child screens or an empty list.
 */
package it.evviria.json_views.configuration

import com.bignerdranch.expandablerecyclerview.model.Parent

class SectionHeaderParent(val sectionHeader: SectionHeader) : Parent<ConfigurationScreen> {

    override fun getChildList(): List<ConfigurationScreen> =
            if (sectionHeader.aboutSections.isNullOrEmpty()) sectionHeader.childScreens ?: mutableListOf()
            else sectionHeader.aboutSections

    override fun isInitiallyExpanded(): Boolean = false
}
