/*
 * Holds the analytics event names used as the event argument of EventLogger.logEvent, plus a
 * nested set of group names. Every member is a const String, so its value is inlined wherever it
 * is used and nothing is computed at runtime.
 */
package com.melmerio.oneorder.gateways.eventlogger

object AppEvents {
    const val SPLASH_VIEWED = "Splash Screen Viewed"
    const val HOME_TAB_VIEWED = "Home Tab Viewed"
    const val CATALOG_TAB_VIEWED = "Catalog Tab Viewed"
    const val MY_LIST_TAB_VIEWED = "My List Tab Viewed"
    const val PROFILE_TAB_VIEWED = "Profile Tab Viewed"
    const val LOGGED_OUT = "Logged Out"
    const val CHECKED_VIEWED = "Checkout Viewed"

    /**
     * These names have no spaces, unlike the title-case names above; keep each value's spelling
     * exactly as it is.
     */
    const val ACTIVATED_APP = "ActivatedApp"
    const val APP_FIRST_ACTIVATION = "AppFirstActivation"
    const val COMPLETE_REGISTRATION = "Complete Registration"
    const val LOGIN = "Login"
    const val VIEW_CONTENT = "ViewContent"

    const val ADD_TO_CART = "AddToCart"
    const val ADD_PAYMENT_INFO = "AddedPaymentInfo"
    const val INITIATE_CHECKOUT = "InitiateCheckout"
    const val PURCHASE = "Purchase"

    const val PURCHASE_CATEGORY_CLICKED = "Purchase History Category Clicked"
    const val SIGN_UP_USER = "Sign Up User Completed"
    const val SIGN_UP_STARTED = "Sign Up Started"
    const val SIGN_UP_PHONE_NUMBER_COMPLETED = "Sign Up Phone Number Completed"
    const val SIGN_UP_COMPLETED = "Sign Up Completed"
    const val SIGN_UP_ACCOUNT_SKIPPED = "Sign Up Account Skipped"
    const val SIGN_UP_ACCOUNT_COMPLETED = "Sign Up Account Completed"
    const val SIGN_UP_BRANCH_SKIPPED = "Sign Up Add Branch Skipped"

    const val ORDER_PLACED = "Order Placed"

    /**
     * Its value differs from ADD_TO_CART's, so choosing one or the other yields a different event
     * name.
     */
    const val PRODUCT_ADDED_TO_CART = "Product Added To Cart"
    const val PRODUCT_REMOVED_FROM_CART = "Product Removed From Cart"
    /**
     * Lower-case 'to' and 'from', unlike the cart events; strings compare exactly, so copy these
     * values rather than retyping them.
     */
    const val PRODUCT_ADDED_TO_LIST = "Product Added to List"
    const val PRODUCT_REMOVED_FROM_LIST = "Product Removed from List"
    const val CART_CLEARED = "Cart Cleared"
    const val PRODUCT_DETAILS_VIEWED = "Product Details Viewed"
    const val TOP_VARIATION_VIEWED = "Top Variation Viewed"
    const val PRODUCT_ALTERNATIVES_VIEWED = "Product Alternatives Viewed"
    const val PRODUCT_ADD_TO_CART_CLICKED = "Product Add To Cart Clicked"
    const val CART_VIEWED = "Cart Viewed"

    // For reports
    const val COMPLETED_ORDERS_REPORT_CLICKED = "Completed Orders Report Clicked"
    const val TOTAL_PURCHASED_REPORT_CLICKED = "Total Purchased Report Clicked"
    const val NEW_REPEATED_CLICKED = "New vs Repeated Items Report Clicked"

    const val GRAPH_INTERACTED = "Graph Interacted"

    //Reports Tab Viewed with sub tabs clicked
    const val NEW_REPEATED_SUB_CLICKED = "New vs Repeated Items Report Sub Tab Viewed"
    const val REPORTS_BRANCHES_FILTERED = "Reports Branches Filtered"
    const val REPORTS_DATE_FILTERED = "Reports Date Filtered"

    /**
     * General sub-tab event; NEW_REPEATED_SUB_CLICKED above keeps its own separate value for that
     * one report's sub tab.
     */
    const val REPORTS_SUB_TAB_VIEWED = "Reports Sub Tab Viewed"
    const val REPORTS_TAB_VIEWED = "Reports Tab Viewed"
    /**
     * Group names, kept in a nested object so they are written as AppEvents.Groups.X and stay
     * apart from the event names.
     */
    object Groups {
        const val GROUP_ACCOUNTS = "Accounts"
        const val GROUP_BRANCHES = "Branches"
    }

    /**
     * Still a direct member of AppEvents even though it follows Groups.
     */
    const val CATEGORY_DETAILS_VIEWED = "Category Details Viewed"
}
