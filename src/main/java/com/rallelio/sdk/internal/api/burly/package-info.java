/**
 * Applies the NonNullApi annotation from the unnamed package to this whole package.
 */
@NonNullApi
package com.rallelio.sdk.internal.api.burly;

import unnamed.NonNullApi;
