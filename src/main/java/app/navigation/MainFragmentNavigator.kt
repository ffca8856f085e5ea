/*
 * Switches between fragments in one container while keeping each of them alive. Each destination
 * has one fragment, found by a tag built from its id. It is created and added on the first visit
 * and shown again on later ones. navigate hides and caps the current primary fragment, shows or
 * adds the target, makes it primary and commits at once. No back stack is kept, so popBackStack
 * only reports whether state is still unsaved.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("MainFragment")
class MainFragmentNavigator(
    private val mContext: Context,
    private val mFragmentManager: FragmentManager,
    private val mContainerId: Int
) : Navigator<MainFragmentNavigator.MainFragmentDestination>() {

    /**
     * One tag per destination, so id 7 gives "bottomNavigation#7". A later navigate to the same
     * destination finds its fragment by this tag.
     */
    private fun generateTag(id: Int): String {
        return "bottomNavigation#" + id
    }
    private fun instantiateFragment(
        context: Context, fragmentManager: FragmentManager,
        className: String, args: Bundle?
    ): Fragment {
        val factory = fragmentManager.fragmentFactory
        val cl = context.classLoader
        val fragment = factory.instantiate(cl, className)
        fragment.arguments = args
        return fragment
    }

    override fun createDestination(): MainFragmentDestination {
        return MainFragmentDestination(this)
    }

    override fun navigate(
        destination: MainFragmentDestination, args: Bundle?,
        navOptions: NavOptions?, navigatorExtras: Extras?
    ): NavDestination? {
        // Once state is saved, committing would throw, so navigate returns null and changes
        // nothing.
        if (mFragmentManager.isStateSaved) {
            return null
        }

        val ft = mFragmentManager.beginTransaction()
        var primaryNavigationFragment = mFragmentManager.primaryNavigationFragment
        // The outgoing fragment is hidden and held at STARTED rather than removed, so its state
        // survives until the next switch back.
        if (primaryNavigationFragment != null) {
            ft.setMaxLifecycle(primaryNavigationFragment, Lifecycle.State.STARTED)
            ft.hide(primaryNavigationFragment)
        }
        val tag = generateTag(destination.id)
        var frag = mFragmentManager.findFragmentByTag(tag)
        if (frag == null) {
            var className = destination.getClassName()!!
            if (className[0] == '.') {
                className = mContext.packageName + className
            }
            // args reach a fragment only when it is first created. Later visits show the existing
            // fragment, which keeps its first arguments.
            frag = instantiateFragment(mContext, mFragmentManager, className, args)
            ft.add(mContainerId, frag, tag)
        } else {
            ft.show(frag)
            // Lifts the STARTED cap that an earlier switch away put on this fragment.
            ft.setMaxLifecycle(frag, Lifecycle.State.RESUMED)
        }
        primaryNavigationFragment = frag
        ft.setPrimaryNavigationFragment(primaryNavigationFragment)
        ft.setReorderingAllowed(true)
        // No addToBackStack, so switching leaves no FragmentManager entries. Committed at once, so a
        // second navigate to the same tab finds this fragment by its tag instead of adding another.
        ft.commitNow()
        // The destination is returned every time, also when switching to the fragment already
        // shown.
        return destination
    }

    override fun popBackStack(): Boolean {
        // Nothing is popped. true only tells the caller that a pop is allowed while state is
        // unsaved.
        return !mFragmentManager.isStateSaved
    }

    /**
     * Holds the class name of the fragment to create for this destination, set directly or from
     * android:name in the XML.
     */
    @NavDestination.ClassType(Fragment::class)
    class MainFragmentDestination(fragmentNavigator: Navigator<out MainFragmentDestination>) :
        NavDestination(fragmentNavigator) {

        private var className: String? = null

        fun getClassName(): String? {
            // Throws IllegalStateException when no class was set.
            return checkNotNull(className) { "Fragment class was not set" }
        }
        fun setClassName(className: String?) {
            this.className = className

        }
        @CallSuper
        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            // A missing android:name leaves any class name set earlier in place.
            val a = context.resources.obtainAttributes(attrs, com.braranor.umelibrary.R.styleable.MainFragmentNavigator)
            val className = a.getString(com.braranor.umelibrary.R.styleable.MainFragmentNavigator_android_name)
            if (className != null) {
                setClassName(className)
            }
            a.recycle()
        }

    }
}
