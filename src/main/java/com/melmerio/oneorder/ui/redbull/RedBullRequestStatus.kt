/*
 * Request states paired with their string form; DEFAULT has a null value.
 */
package com.melmerio.oneorder.ui.redbull

enum class RedBullRequestStatus(val value: String?) {
    PENDING("pending"),
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    DEFAULT(null)
}
