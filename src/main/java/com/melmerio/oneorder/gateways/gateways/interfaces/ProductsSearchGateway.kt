package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.SearchTextResponse

/**
 * fetchSearchTexts takes the login state, so its result can depend on whether the user is logged
 * in. postSearchConversions returns nothing.
 */
interface ProductsSearchGateway {
    /**
     * gets a already configured list of search texts
     * @param isUserLogged is the user logged in
     * @return the search texts response
     */
    suspend fun fetchSearchTexts(isUserLogged: Boolean): SearchTextResponse

    /**
     * posts a search conversion for the product
     */
    suspend fun postSearchConversions(product: Product)
}
