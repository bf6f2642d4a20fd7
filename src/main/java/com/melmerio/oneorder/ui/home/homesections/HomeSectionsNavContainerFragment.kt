/*
 * Hosts the home sections navigation graph and moves it back to its root for some push
 * notification actions. In onCreate it calls registerToFragmentLifecycle, passing itself as both
 * fragment and listener, while the handler plumbing is delegated to BaseNotificationActionHandler.
 * Its NavControllerOwner controller is the one found from the nested nav host view. Because
 * binding is assigned only in onViewCreated, navController and handleNotificationAction need the
 * view to exist first.
 */
package com.melmerio.oneorder.ui.home.homesections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lorlerex.ui.fragment.NavControllerOwner
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentHomeSectionsNavContainerBinding
import com.melmerio.oneorder.pushnotification.actionhandlers.BaseNotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.NotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.OnNotificationActionListener
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import timber.log.Timber

class HomeSectionsNavContainerFragment : Fragment(), NavControllerOwner,
    NotificationActionHandler by BaseNotificationActionHandler(), OnNotificationActionListener {

    private lateinit var binding: FragmentHomeSectionsNavContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerToFragmentLifecycle(this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home_sections_nav_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so navController throws if it is called before this line runs.
        binding = FragmentHomeSectionsNavContainerBinding.bind(view)
    }

    /**
     * Looked up again on every access, with no cached value, so it follows whatever controller the
     * nav host view currently holds.
     */
    override val navController: NavController
        get() = binding.navHostFragment.findNavController()

    override fun handleNotificationAction(notificationAction: NotificationActionObject) {
        Timber.d("handleNotificationAction: $notificationAction")
        // Any other type leaves navigation unchanged.
        when (notificationAction.type) {
            // Return to the home sections root before the action is handled there
            "collection", "brands", "brand_details" -> {
                val navController = this.navController
                // popBackStack with inclusive false removes every destination above
                // homeSectionsFragment2 and leaves it on top. For a stack of root, A, B, it pops B
                // and then A. If the root is not on the back stack, the call returns false and
                // nothing changes.
                if (navController.currentDestination?.id != R.id.homeSectionsFragment2)
                    navController.popBackStack(R.id.homeSectionsFragment2, false)
            }
        }
    }
}
