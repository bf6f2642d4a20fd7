/*
 * Copies a past order into the active cart, choosing a path by the signed-in account's role.
 * Non-admin accounts, or no account, copy the order first and switch the selected branch only when
 * the copy's branch differs from the stored one. Admins switch to the order's branch first and
 * copy afterwards. Gateway calls run on the IO dispatcher, cart-mode setup runs in the caller's
 * context, and the cart value is always set last.
 */
package com.melmerio.oneorder.usecases

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartMode
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.vo.Cart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReorderUseCase(
    private val ioDispatcher: CoroutineDispatcher,
    private val cartGateway: CartGateway,
    private val cartPresenter: CartPresenter,
    private val authenticationGateway: AuthenticationGateway,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val branchGateway: BranchGateway,
) {


    // re-fetches the cart of the duplicated order's branch
    suspend fun fetchDuplicateCart(duplicatedOrder: Cart): Cart? =
        withContext(ioDispatcher) {
            // The non-null assertion throws if the order has no branch.
            cartGateway.fetchCart(duplicatedOrder.branch?.id!!, false)
        }


    suspend fun duplicateOrder(duplicatedOrder: Cart): Cart {

        val currentAccount = withContext(ioDispatcher) {
            authenticationGateway.loadCurrentAccount()
        }
        // A null account gives a null role, which is not "admin", so it takes the client path.
        return if (currentAccount?.role != "admin") {
            duplicateClientOrder(duplicatedOrder)

        } else {
            duplicateAdminOrder(duplicatedOrder)
        }
    }

    private suspend fun duplicateClientOrder(duplicatedOrder: Cart): Cart {

        val newCart = withContext(ioDispatcher) {
            cartGateway.duplicateOrder(duplicatedOrder)
        }

        val selectedBranch = branchGateway.loadCurrentBranchId()

        // If both ids are null they compare equal and the same-branch path is taken.
        return if (newCart.branch?.id == selectedBranch) {
            // Same branch
            cartPresenter.setCartValue(newCart)
            newCart
        } else {
            // Different branch
            val currentBranch = withContext(ioDispatcher) {
                // Either assertion throws if the copy has no branch or the lookup returns null.
                currentBranchPresenter.getBranchById(newCart.branch?.id!!)!!
            }

            cartPresenter.initCartMode(CartMode.MODE_BRANCH, currentBranch.id, currentBranch)

            withContext(ioDispatcher) {

                // updating global current branch....
                currentBranchPresenter.setSelectedBranch(currentBranch, true)
                // The cart value is set at least 100 ms after the branch selection returns.
                delay(100)
            }
            cartPresenter.setCartValue(newCart)
            newCart
        }
    }


    private suspend fun duplicateAdminOrder(duplicatedOrder: Cart): Cart {

        val currentBranch = withContext(ioDispatcher) {
            // The branch is fetched through the gateway, not looked up in the presenter.
            branchGateway.fetchBranchesById(duplicatedOrder.branch?.id!!)
        }

        cartPresenter.initCartMode(CartMode.MODE_BRANCH, currentBranch.id, currentBranch)

        withContext(ioDispatcher) {

            // updating global current branch....
            currentBranchPresenter.setSelectedBranch(currentBranch, true)
            delay(100)
        }

        // The copy is made only after the branch switch, the reverse of the client path.
        val newCart = withContext(ioDispatcher) {
            cartGateway.duplicateOrder(duplicatedOrder)
        }

        cartPresenter.setCartValue(newCart)
        return newCart
    }
}
