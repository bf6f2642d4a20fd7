package com.melmerio.oneorder.gateways.eventlogger

import android.content.Context
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails

interface EventLogger {
    /**
     * Method to set the identity of the user
     */
    fun setIdentity(userId: String)

    /**
     * Method when clearing all user fields and mapping, not all counts.
     */
    fun resetValues()

    fun setUserProperties(userDetails: UserDetails, branches: List<Branch>?, language: String)

    /**
     * Method to log events without params
     */
    fun logEvent(event: String, eventMode: EventMode = EventMode.MIXPANEL)

    /**
     * Method to log events with params
     */
    fun logEvent(event: String, params: Map<String, Any?>?, eventMode: EventMode = EventMode.MIXPANEL)

    /**
     * Method to log events with params and groups
     */
    fun logEvent(event: String, params: Map<String, Any?>, groups: Map<String, Any>)

    /**
     * Method to update group value.
     */
    fun updateGroup(groupName: String, groupValue: Any)

    /**
     * Method changes the alias of the user
     */
    fun updateAlias(userId: String)


    companion object {
        // This is null until init runs, and each init call replaces the previous instance.
        private var instance: EventLogger? = null

        fun init(context: Context) {
            instance = EventLoggerImpl(context)
        }

        fun getInstance(): EventLogger {
            // Fails fast when used before init, instead of silently dropping events.
            return instance ?: throw RuntimeException("EventLogger is not initialized")
        }
    }
}
