/*
 * Contract for holding a subscription flag as an observable state and setting it.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription

import kotlinx.coroutines.flow.StateFlow

interface SubscriptionReceiverService {

    val subscriptionStatusState: StateFlow<Boolean>

    fun setSubscriptionStatus(value: Boolean)

}
