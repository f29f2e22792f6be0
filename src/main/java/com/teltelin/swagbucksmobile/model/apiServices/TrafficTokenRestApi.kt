package com.teltelin.swagbucksmobile.model.apiServices

/**
 * The traffic token service. No code calls it yet, so it declares no endpoint.
 */
interface TrafficTokenRestApi
