/*
 * Hosts the catalog's navigation graph in a nested nav host and exposes that host's NavController
 * through NavControllerOwner. Notification handling is delegated to BaseNotificationActionHandler,
 * and this fragment registers itself as the listener in onCreate. A category or subcategory action
 * rewinds the nested back stack to the catalog root, and every other type is ignored.
 */
package com.melmerio.oneorder.ui.home.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lorlerex.ui.fragment.NavControllerOwner
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCatalogNavContainerBinding
import com.melmerio.oneorder.pushnotification.actionhandlers.BaseNotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.NotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.OnNotificationActionListener
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import timber.log.Timber

class CatalogNavContainerFragment :
    Fragment(),
    NavControllerOwner,
    NotificationActionHandler by BaseNotificationActionHandler(),
    OnNotificationActionListener {

    /**
     * Assigned only in onViewCreated, so reading navController before then throws
     * UninitializedPropertyAccessException, even when the read comes from a notification action.
     */
    private lateinit var binding: FragmentCatalogNavContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerToFragmentLifecycle(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_catalog_nav_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCatalogNavContainerBinding.bind(view)
    }

    /**
     * The controller is looked up on each access rather than cached, so it follows the current
     * view's nav host.
     */
    override val navController: NavController
        get() = binding.navHostFragment.findNavController()

    override fun handleNotificationAction(notificationAction: NotificationActionObject) {
        Timber.d("handleNotificationAction: $notificationAction")
        when (notificationAction.type) {
            "category", "subcategory" -> {
                val navController = this.navController
                // Return to the catalog root unless it is already shown
                if (navController.currentDestination?.id != R.id.catalogFragment2) {
                    // Passing false keeps the catalog root and removes only the destinations above
                    // it. If the root is not on the stack, nothing is popped.
                    navController.popBackStack(R.id.catalogFragment2, false)
                }
            }
        }
    }
}
