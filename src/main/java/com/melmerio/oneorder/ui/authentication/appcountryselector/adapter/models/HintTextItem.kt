/*
 * A marker item with no data that makes the adapter show a hint row.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector.adapter.models

class HintTextItem
