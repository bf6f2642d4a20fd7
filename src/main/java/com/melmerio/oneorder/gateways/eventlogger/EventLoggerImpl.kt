/*
 * Sends analytics to Mixpanel and Adjust behind the EventLogger interface, with Mixpanel used by
 * default and Adjust chosen per call through EventMode. The constructor builds the Mixpanel client
 * and the UTC date format, then starts Adjust, so every method can rely on both SDKs being ready.
 * User methods set the Mixpanel identity before writing people properties and groups. Adjust
 * events are built from names by looking up tokens in AdjustAppEvent, with their params attached
 * as callback strings.
 */
package com.melmerio.oneorder.gateways.eventlogger

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.AdjustAppEvent
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class EventLoggerImpl @Inject constructor(@ApplicationContext private val context: Context) :
    EventLogger {

    private val mp = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)


    init {
        // Dates passed to UserDetails.eventLog are then formatted in UTC, whatever the device time
        // zone is.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        initAdjustSdk(context)
    }

    private fun initAdjustSdk(context: Context) {
        val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production")
        // SUPRESS turns off Adjust SDK logging in this build.
        config.setLogLevel(LogLevel.SUPRESS)
        Adjust.onCreate(config)
    }


    override fun setIdentity(userId: String) {
        Timber.d("setIdentity: $userId")
        // Passing the id through Long means a non-numeric id throws NumberFormatException before
        // Mixpanel is touched, and an id like "007" is sent as "7".
        mp.identify(userId.toLong().toString())
        mp.people.withIdentity(userId)
        Timber.d("mp.distinctId: ${mp.distinctId}")
    }

    override fun setUserProperties(
        userDetails: UserDetails,
        branches: List<Branch>?,
        language: String
    ) {
        Timber.d("setUserProperties: $userDetails")
        // The identity is set first so the people properties below are attached to this user; a
        // null id leaves the current identity as it is.
        userDetails.id?.let { setIdentity(it) }
        mp.people.setMap(
            userDetails.eventLog(
                dateFormat,
                language,
                branches?.firstOrNull()?.countryName ?: ""
            )
        )
        // Account ids that do not parse as Long are dropped and the rest are deduplicated, so "5",
        // "5", "x" gives [5]; branch ids are kept as given, duplicates included.
        if (!branches.isNullOrEmpty()) {
            val accounts = branches.mapNotNull { it.accountId?.toLongOrNull() }.distinct()
            val branchesId = branches.mapNotNull { it.id }
            mp.people.set("Accounts Ids", accounts)
            mp.people.set("Branch Ids", branchesId)
            mp.setGroup("Accounts", accounts)
            mp.setGroup("Branches", branchesId)

        }

    }

    override fun updateGroup(groupName: String, groupValue: Any) {
        Timber.d("updateGroup: $groupName $groupValue")
        mp.setGroup(groupName, groupValue)
    }


    override fun updateAlias(userId: String) {
        Timber.d("updateAlias: $userId")
    }

    override fun logEvent(event: String, eventMode: EventMode) {
        Timber.d("Event logged: $event")
        // Any mode other than MIXPANEL goes to Adjust.
        if (eventMode == EventMode.MIXPANEL) {
            mp.track(event)
        } else {
            logAdjustEvent(event, null)
        }
        Timber.d("mp.distinctId: ${mp.distinctId}")
    }

    override fun logEvent(event: String, params: Map<String, Any?>?, eventMode: EventMode) {
        Timber.d("Event logged: $event params: $params")
        if (eventMode == EventMode.MIXPANEL) {
            mp.trackMap(event, params)
        } else {
            logAdjustEvent(event, params)
        }
        Timber.d("mp.distinctId: ${mp.distinctId}")
    }

    override fun logEvent(
        event: String,
        params: Map<String, Any?>,
        groups: Map<String, Any>
    ) {
        Timber.d("Event logged: $event params: $params groups: $groups")
        // This overload has no mode and always goes to Mixpanel, tagging the event with the given
        // groups.
        mp.trackWithGroups(event, params, groups)
        Timber.d("mp.distinctId: ${mp.distinctId}")
    }

    private fun logAdjustEvent(event: String, params: Map<String, Any?>?) {
        val adjustEvent = AdjustEvent(AdjustAppEvent.eventToken(event))
        params?.forEach { (key, value) ->
            adjustEvent.addCallbackParameter(key, value.toString())
        }
        Timber.d("Adjust event logged: $event params: $params")
        Adjust.trackEvent(adjustEvent)
    }

    override fun resetValues() {
        Timber.d("resetValues")
        // Only Mixpanel state is cleared, and Adjust is left unchanged.
        mp.reset()
    }

}
