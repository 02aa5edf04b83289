/*
 * Base for fragments that supply their own toolbar: once the view exists, the toolbar is bound to
 * the fragment's navigation controller, so its title and up button follow the current destination.
 */
package it.evviria.login.utils

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding

import it.evviria.base_settings.BaseFragment

abstract class FragmentWithToolbar<T: ViewBinding>: BaseFragment<T>() {
    abstract val navToolbar: Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // With no drawer layout, only the graph's start destination counts as top level, and
        // navigating up from it reports false.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        navToolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
