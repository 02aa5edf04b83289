/*
 * A base screen that shows device lists in a tabbed view pager. Subclasses supply the presenter,
 * the toolbar title and the three tab fragments. onCreate inflates the layout and sets up the
 * toolbar, then creates and starts a presenter. The presenter calls back into setupViews and
 * setupTabs, which attach a three-page adapter, or a two-page one without remote devices for GUEST
 * users. The tab fragments are kept in public fields so that later update calls reach the
 * instances the pager actually shows.
 */
package it.evviria.complex_operations.screens.base.devices.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import it.evviria.complex_operations.R
import it.evviria.complex_operations.databinding.ActivityTabsBinding
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabFragment
import it.evviria.data.api.user.CompanyCategory

abstract class BaseTabDevicesContainerActivity : AppCompatActivity(), BaseTabDevicesContainerContract.View {

    /**
     * Null until onCreate runs. It is replaced by a fresh presenter whenever an update arrives
     * before any adapter has been attached.
     */
    protected var presenter: BaseTabDevicesContainerContract.Presenter? = null
    protected lateinit var binding : ActivityTabsBinding

    /**
     * Stays null until setupTabs runs. The update methods treat null as "tabs were never built"
     * and start a new presenter instead of updating a fragment.
     */
    private var adapter:FragmentStatePagerAdapter? = null
    var localDevicesFragment: BaseLocalDevicesTabFragment? = null
    var remoteDevicesFragment:BaseRemoteDevicesTabFragment? = null
    var plantsFragment:BaseDevicesPlantsTabFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before the presenter starts, because start calls setupViews
        // and setupTabs, and both use the binding.
        binding = ActivityTabsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        title = getToolbarTitle()
        setSupportActionBar(binding.toolbar)
        if (supportActionBar!=null){
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        presenter = createPresenter()
        presenter?.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                // The toolbar's up arrow behaves the same as the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistration in onStop, so the presenter receives bus
        // events only while the activity is started.
        presenter?.registerEvents()
    }

    override fun onStop() {
        super.onStop()
        presenter?.unregisterEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the plants request refreshes the plants tab; every other
        // request or result is ignored.
        if(requestCode == REQUEST_PLANTS && resultCode == Activity.RESULT_OK){
            presenter?.onUpdatedPlants()
        }
    }

    fun restartDiscovery(){
        updateLocalDevices()
    }

    abstract fun createPresenter(): BaseTabDevicesContainerPresenter

    abstract fun initLocalDevicesFragment() : BaseLocalDevicesTabFragment
    abstract fun initRemoteDevicesFragment() : BaseRemoteDevicesTabFragment
    abstract fun initPlantsFragment(): BaseDevicesPlantsTabFragment
    abstract fun getToolbarTitle():String

    override fun setupViews() {
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // The limit is 3 and there are at most three pages, so every tab stays alive once it has
        // been created.
        binding.viewpager.offscreenPageLimit = 3
    }

    override fun setupTabs(companyCategory: CompanyCategory?) {
        // For example, GUEST gives two pages (local devices, plants). Any other category,
        // including null, gives three pages (local, remote, plants).
        adapter = if(companyCategory == CompanyCategory.GUEST)
            GuestFragmentPagerAdapter(supportFragmentManager)
        else
            DevicesFragmentPagerAdapter(supportFragmentManager)
        binding.viewpager.adapter = adapter
    }

    override fun updatePlantsFragment() {
        if(adapter != null){
            plantsFragment?.update()
        }else{
            // If the tabs have not been built yet, restarting the presenter builds them, and the
            // pager then jumps to the page at index 2.
            presenter = createPresenter()
            presenter?.start()
            binding.viewpager.currentItem = 2
        }
    }

    private fun updateLocalDevices(){
        if (adapter != null) {
            localDevicesFragment?.update()
        } else {
            presenter = createPresenter()
            presenter?.start()
        }
    }

    /**
     * The parameter is Any because instantiateItem returns Any. Objects that are not one of the
     * three tab fragment types are ignored.
     */
    private fun cacheTab(fragment: Any) {
        when (fragment) {
            is BaseLocalDevicesTabFragment -> localDevicesFragment = fragment
            is BaseRemoteDevicesTabFragment -> remoteDevicesFragment = fragment
            is BaseDevicesPlantsTabFragment -> plantsFragment = fragment
        }
    }

    /**
     * With this behaviour, only the visible page is moved to the resumed state; the other pages
     * stay at started.
     */
    private inner class DevicesFragmentPagerAdapter(fm : FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getCount(): Int = 3

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { cacheTab(it) }

        /**
         * Each tab fragment is created at most once per activity instance, then reused on later
         * calls.
         */
        override fun getItem(position: Int): Fragment =
                when(position){
                    0 -> {
                        if (localDevicesFragment == null) {
                            localDevicesFragment = initLocalDevicesFragment()
                        }
                        localDevicesFragment!!
                    }
                    1 -> {
                        if (remoteDevicesFragment == null) {
                            remoteDevicesFragment = initRemoteDevicesFragment()
                        }
                        remoteDevicesFragment!!
                    }
                    2 -> {
                        if (plantsFragment == null) {
                            plantsFragment = initPlantsFragment()
                        }
                        plantsFragment!!
                    }
                    else -> {
                        // With a count of 3, positions outside 0..2 are not requested, so this
                        // empty fragment is only a fallback.
                        Fragment()
                    }
                }

        /**
         * The titles follow the same position order as getItem.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when(position){
                0 -> getString(R.string.tab_local_devices)
                1 -> getString(R.string.tab_remote_devices)
                2 -> getString(R.string.tab_configuration_archive)
                else -> return super.getPageTitle(position)
            }
        }
    }

    /**
     * This adapter has no remote tab, so the plants fragment moves from position 2 to position 1.
     */
    private inner class GuestFragmentPagerAdapter(fm : FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getCount(): Int = 2

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { cacheTab(it) }

        override fun getItem(position: Int): Fragment =
                when(position){
                    0 -> {
                        if (localDevicesFragment == null) {
                            localDevicesFragment = initLocalDevicesFragment()
                        }
                        localDevicesFragment!!
                    }
                    1 -> {
                        if (plantsFragment == null) {
                            plantsFragment = initPlantsFragment()
                        }
                        plantsFragment!!
                    }
                    else -> {
                        Fragment()
                    }
                }

        override fun getPageTitle(position: Int): CharSequence? {
            return when(position){
                0 -> getString(R.string.tab_local_devices)
                1 -> getString(R.string.tab_configuration_archive)
                else -> return super.getPageTitle(position)
            }
        }
    }

    companion object {
        /**
         * The request code for the plants screen; onActivityResult checks results against it.
         */
        const val REQUEST_PLANTS = 946
    }
}
