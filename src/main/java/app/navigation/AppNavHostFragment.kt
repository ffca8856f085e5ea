package app.navigation

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The nav host of the app graph (activity_main) and of the tab graph (fragment_main). Its graph is
 * inflated in onCreate, so the "AppFragment" and "MainFragment" navigators the graphs use are
 * registered here first. Both put their pages into this host's own container.
 */
class AppNavHostFragment : NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        navController.navigatorProvider.addNavigator(AppFragmentNavigator(requireContext(), childFragmentManager, id))
        navController.navigatorProvider.addNavigator(MainFragmentNavigator(requireContext(), childFragmentManager, id))
    }
}
