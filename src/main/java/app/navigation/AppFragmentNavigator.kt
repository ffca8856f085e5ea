/*
 * Adds a new fragment on top of the current one in a single container for each navigate call. It
 * tracks destination ids in its own deque, which mirrors the FragmentManager back stack. navigate
 * and popBackStack keep the two stacks in step by naming each FragmentManager entry from the deque
 * size and the destination id, so the same entry can later be popped by name. Each destination
 * carries its fragment class name, read from the navigation XML when inflated, and optional Extras
 * feed shared-element views into the transaction. The id deque is written to a Bundle and read
 * back across state saving.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashMap

@Navigator.Name("AppFragment")
class AppFragmentNavigator(
    private val mContext: Context,
    private val mFragmentManager: FragmentManager,
    private val mContainerId: Int
) : Navigator<AppFragmentNavigator.AppFragmentDestination>() {
    /**
     * Destination ids in navigation order, oldest first. Its size is the depth used in entry
     * names, so it must change only together with the FragmentManager back stack.
     */
    private val backStack = ArrayDeque<Int>()
    /**
     * Name of a FragmentManager back stack entry: depth 3 and id 42 give "3-42". navigate and
     * popBackStack must build the same name for the same entry, or popping by name finds nothing.
     */
    private fun generateBackStackName(backStackIndex: Int, destId: Int): String {
        return "$backStackIndex-$destId"
    }
    /**
     * Builds the fragment through the manager's FragmentFactory with the context's class loader,
     * then hands it the navigation arguments.
     */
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

    override fun createDestination(): AppFragmentDestination {
        return AppFragmentDestination(this)
    }

    override fun navigate(
        destination: AppFragmentDestination, args: Bundle?,
        navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Committing after state is saved would throw, so the call is dropped, and null tells the
        // caller nothing was added.
        if (mFragmentManager.isStateSaved) {
            return null
        }

        var className = destination.getClassName()!!
        // A leading dot marks a name relative to the app package, so ".Home" becomes the package
        // name followed by ".Home".
        if (className[0] == '.') {
            className = mContext.packageName + className
        }

        val frag = instantiateFragment(
            mContext, mFragmentManager,
            className, args
        )

        val ft = mFragmentManager.beginTransaction()

        // -1 stands for "no animation given", for each of the four, and for all of them when there
        // are no options.
        var enterAnim = if (navOptions != null) navOptions.enterAnim else -1
        var exitAnim = if (navOptions != null) navOptions.exitAnim else -1
        var popEnterAnim = if (navOptions != null) navOptions.popEnterAnim else -1
        var popExitAnim = if (navOptions != null) navOptions.popExitAnim else -1

        // The fragment shown until now stays added under the new one but is capped at STARTED, so
        // only the new fragment reaches RESUMED.
        val primaryNavigationFragment = mFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment != null) {
            ft.setMaxLifecycle(primaryNavigationFragment, Lifecycle.State.STARTED)
        }

        // Custom animations are set only if at least one is given, and the missing ones become 0,
        // meaning none. Enter 5 with nothing else gives (5, 0, 0, 0).
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = if (enterAnim != -1) enterAnim else 0
            exitAnim = if (exitAnim != -1) exitAnim else 0
            popEnterAnim = if (popEnterAnim != -1) popEnterAnim else 0
            popExitAnim = if (popExitAnim != -1) popExitAnim else 0
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }

        ft.add(mContainerId, frag)
        // The new fragment becomes primary, and the next navigate reads it back as the one to cap
        // or remove.
        ft.setPrimaryNavigationFragment(frag)

        @IdRes val destId = destination.id
        // With an empty deque this is the start destination, which gets no back stack entry, so
        // popping it later never touches the FragmentManager.
        val initialNavigation = backStack.isEmpty()
        // A single-top request for the destination already on top replaces that fragment instead
        // of stacking a second copy, and the deque is left unchanged.
        val isSingleTopReplacement = (navOptions != null && !initialNavigation
                && navOptions.shouldLaunchSingleTop()
                && backStack.peekLast() == destId)

        val isAdded: Boolean
        isAdded = if (initialNavigation) {
            true
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (backStack.size > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                mFragmentManager.popBackStack(
                    generateBackStackName(backStack.size, backStack.peekLast()),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // The replacement gets the same depth as the entry just popped, because the deque
                // size does not change, so a later pop still finds it by name.
                ft.addToBackStack(generateBackStackName(backStack.size, destId))
            } else if (primaryNavigationFragment != null) {
                // The start destination has no back stack entry to pop, so its fragment is
                // removed directly.
                ft.remove(primaryNavigationFragment)
            }
            // false keeps the deque as it is and makes navigate return null, since no new
            // destination was stacked.
            false
        } else {
            // The name uses the depth the deque will have once the id is pushed below, so a deque
            // of 2 gives "3-" followed by the id.
            ft.addToBackStack(generateBackStackName(backStack.size + 1, destId))
            true
        }


        // Shared elements are used only when the extras are this navigator's own Extras type.
        if (navigatorExtras is Extras) {
            for ((key, value) in navigatorExtras.getSharedElements()) {
                ft.addSharedElement(key, value)
            }
        }

        // Allows the FragmentManager to apply the add and any removal in this transaction as one
        // change.
        ft.setReorderingAllowed(true)
        // commit is asynchronous, so the fragment appears after this method has returned.
        ft.commit()
        return if (isAdded) {
            backStack.add(destId)
            destination
        } else {
            null
        }
    }

    /**
     * Pops the FragmentManager entry by the name navigate gave it, then drops the top id from the
     * deque. When only the start destination is left there is no entry to pop, so only the deque
     * shrinks. With an empty deque or saved state it returns false and changes nothing.
     */
    override fun popBackStack(): Boolean {
        if (backStack.isEmpty()) {
            return false
        }
        if (mFragmentManager.isStateSaved) {
            return false
        }
        if (mFragmentManager.backStackEntryCount > 0) {
            mFragmentManager.popBackStack(
                generateBackStackName(backStack.size, backStack.peekLast()),
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        backStack.removeLast()
        return true
    }

    /**
     * Copies the deque, oldest first, into an int array under a fixed key, so onRestoreState
     * rebuilds it in the same order.
     */
    public override fun onSaveState(): Bundle? {
        val b = Bundle()
        val backStack = IntArray(this.backStack.size)
        var index = 0
        for (id in this.backStack) {
            backStack[index++] = id
        }
        b.putIntArray(BACK_STACK_IDS_KEY, backStack)
        return b
    }

    /**
     * Replaces the deque with the saved ids. If no array was saved, the current deque is kept.
     */
    override fun onRestoreState(savedState: Bundle) {
        val backStack = savedState.getIntArray(BACK_STACK_IDS_KEY)
        if (backStack != null) {
            this.backStack.clear()
            for (destId in backStack) {
                this.backStack.add(destId)
            }
        }
    }

    /**
     * Shared-element views and their transition names, passed to navigate as navigator extras.
     */
    class Extras(
        sharedElements: Map<View, String>
    ) : Navigator.Extras {
        /**
         * Copied into its own LinkedHashMap, so later changes to the caller's map do not reach
         * these extras, and insertion order is kept.
         */
        private val sharedElements = LinkedHashMap<View, String>()

        init {
            this.sharedElements.putAll(sharedElements)
        }

        /**
         * Read-only view, and navigate adds the elements to the transaction in this order.
         */
        fun getSharedElements(): Map<View, String> {
            return Collections.unmodifiableMap(sharedElements)
        }

        /**
         * Collects views and names. A view added twice keeps only its last name.
         */
        class Builder {
            private val sharedElements = LinkedHashMap<View, String>()
            private fun addSharedElement(sharedElement: View, name: String): Builder {
                sharedElements[sharedElement] = name
                return this
            }

            fun addSharedElements(sharedElements: Map<View, String>): Builder {
                for ((key, value) in sharedElements) {
                    addSharedElement(key, value)
                }
                return this
            }

            fun build(): Extras {
                return Extras(sharedElements)
            }
        }
    }

    /**
     * Names the fragment class that navigate instantiates, set by withClassName, by setClassName,
     * or from android:name in the navigation XML.
     */
    @NavDestination.ClassType(Fragment::class)
    class AppFragmentDestination(fragmentNavigator: Navigator<out AppFragmentDestination>) :
        NavDestination(fragmentNavigator) {
        private var className: String? = null
        fun getClassName(): String? {
            // Throws IllegalStateException when no class was set, so a returned value is never
            // null.
            return checkNotNull(className) { "Fragment class was not set" }
        }
        /**
         * Same as setClassName, but returns the destination so calls can be chained.
         */
        fun withClassName(className: String): AppFragmentDestination {
            this.className = className
            return this
        }
        fun setClassName(className: String?) {
            this.className = className

        }
        @CallSuper
        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            // Reads android:name from the XML attributes. A missing attribute leaves any class
            // name set earlier, and the typed array is recycled afterwards.
            val a = context.resources.obtainAttributes(attrs, com.braranor.umelibrary.R.styleable.AppFragmentNavigator)
            val className = a.getString(com.braranor.umelibrary.R.styleable.AppFragmentNavigator_android_name)
            if (className != null) {
                withClassName(className)
            }
            a.recycle()
        }
    }

    companion object {
        private const val TAG = "FragmentNavigator"
        /**
         * Bundle key under which onSaveState stores the id array.
         */
        private const val BACK_STACK_IDS_KEY =
            "androidx-nav-fragment:navigator:backStackIds"
    }
}
