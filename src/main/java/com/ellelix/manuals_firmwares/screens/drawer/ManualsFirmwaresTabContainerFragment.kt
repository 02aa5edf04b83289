/*
 * Hosts a tab layout over a view pager whose pages are the manual categories screen and the
 * firmware categories screen. initPresenter creates the presenter, which picks the tab count and
 * calls setupTabs. setupTabs installs a pager adapter with that many pages, so with one tab only
 * the manuals page can be reached. setupViews links the tab layout to the pager so the tabs take
 * the adapter's page titles.
 */
package com.ellelix.manuals_firmwares.screens.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ellelix.manuals_firmwares.R
import com.ellelix.manuals_firmwares.databinding.FragmentTabsBinding
import com.ellelix.manuals_firmwares.screens.drawer.tab_firmwares.FirmwareCategoriesFragment
import com.ellelix.manuals_firmwares.screens.drawer.tab_manuals.ManualCategoriesFragment
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter

class ManualsFirmwaresTabContainerFragment : BaseFragment<FragmentTabsBinding>(),
        ManualsFirmwaresTabContainerContract.View {

    private var presenter: ManualsFirmwaresTabContainerContract.Presenter? = null


    override fun getTitle(): String =
        getString(R.string.drawer_manuals_updates)


    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentTabsBinding {
        return FragmentTabsBinding.inflate(layoutInflater, container, attach)
    }


    override fun initPresenter(): BasePresenter {
        val tabPresenter = ManualsFirmwaresTabContainerPresenter(this)
        presenter = tabPresenter
        return tabPresenter
    }


    override fun setupViews() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }


    override fun setupTabs(tabsNo: Int) {
        // The child fragment manager is used because the pages live inside this fragment.
        binding.viewPager.adapter = ManualsFirmwaresPagerAdapter(childFragmentManager, tabsNo)
    }


    private class ManualsFirmwaresPagerAdapter(fm: FragmentManager, val tabsNo: Int) : FragmentPagerAdapter(fm) {
        /**
         * Each page fragment is created on first use and cached in this adapter, so getItem
         * returns the same instance for a position every time.
         */
        private var localFragment: Fragment? = null
        private var remotesFragment: Fragment? = null

        private val manualsFragment: Fragment
            get() {
                if (localFragment == null) {
                    localFragment = ManualCategoriesFragment.newInstance()
                }
                return localFragment!!
            }


        private val remoteFirmwaresFragment: Fragment
            get() {
                if (remotesFragment == null) {
                    remotesFragment = FirmwareCategoriesFragment.newInstance()
                }
                return remotesFragment!!
            }


        /**
         * Any position above 1 falls back to a blank Fragment; that happens only if tabsNo is more
         * than 2.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> manualsFragment
                1 -> remoteFirmwaresFragment
                else -> Fragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> BaseApplication.getBaseInstance().getString(R.string.tab_manuals)
                1 -> BaseApplication.getBaseInstance().getString(R.string.tab_firmwares)
                else -> super.getPageTitle(position)
            }
        }

        /**
         * Taken as is from the presenter: 1 shows only manuals, and 2 adds firmwares.
         */
        override fun getCount(): Int {
            return tabsNo
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): ManualsFirmwaresTabContainerFragment {
            return ManualsFirmwaresTabContainerFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}
