/*
 * Keeps the subscription flag in memory, starting false, and publishes each change through a state
 * flow.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SubscriptionReceiverServiceImpl : SubscriptionReceiverService {

    private val _subscriptionStatus = MutableStateFlow(false)
    /**
     * Exposed as read-only StateFlow; only setSubscriptionStatus can change it.
     */
    override val subscriptionStatusState: StateFlow<Boolean> = _subscriptionStatus

    override fun setSubscriptionStatus(value: Boolean) {
        this._subscriptionStatus.value = value
    }
}
