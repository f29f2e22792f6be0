/**
 * Applies NonNullByDefault to every type declared in this package.
 */
@NonNullByDefault
package com.rallelio.sdk.internal.boost;

import unnamed.NonNullByDefault;
