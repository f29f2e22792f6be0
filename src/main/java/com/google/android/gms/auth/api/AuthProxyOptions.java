/*
 * Wraps a Bundle of extras as optional API options, comparing and hashing instances by bundle
 * content rather than identity, and handing out copies of the stored bundle. The shared
 * empty-bundle instance serves as the default.
 */
package com.google.android.gms.auth.api;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;

import unnamed.Nullable2;

@KeepForSdk
@ShowFirstParty
public final class AuthProxyOptions implements Api.ApiOptions.Optional {

  private final Bundle zzb;

  @NonNull
  public static final AuthProxyOptions zza = new AuthProxyOptions(new Bundle(), null);

  /**
   * The second argument is ignored; the extras bundle is stored as passed, without copying.
   */
  public AuthProxyOptions(Bundle extras, zzb unused) {
    this.zzb = extras;
  }

  @Override
  public final boolean equals(@Nullable2 Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof AuthProxyOptions)) {
      return false;
    }

    AuthProxyOptions options = (AuthProxyOptions) other;
    return Objects.checkBundlesEquality(zzb, options.zzb);
  }

  @Override
  public final int hashCode() {
    return bundleHash(zzb);
  }

  /**
   * Summing per-entry values makes the hash independent of key iteration order, and nested bundles
   * recurse so their contents count too; a null bundle hashes to 0.
   */
  private static int bundleHash(Bundle bundle) {
    if (bundle == null) {
      return 0;
    }
    int hash = 0;
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      // Each entry contributes key hash XOR value hash, so an entry whose key and value hashes are
      // equal adds 0.
      hash += Objects.hashCode(key)
          ^ (value instanceof Bundle ? bundleHash((Bundle) value) : Objects.hashCode(value));
    }
    return hash;
  }

  // Returns a copy so callers cannot modify the stored bundle.
  @NonNull
  public final Bundle zza() {
    return new Bundle(zzb);
  }
}
