/*
 * Holds an injected TrafficTokenRepository for other code to reach; it declares no state or
 * operations of its own.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.repository.TrafficTokenRepository
import javax.inject.Inject

class TrafficTokenViewModel @Inject constructor(
    var trafficRepository: TrafficTokenRepository
) : ViewModel()
