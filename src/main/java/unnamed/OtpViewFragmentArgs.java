/*
 * Navigation arguments for a screen that takes one string, userPhone, kept in a HashMap under that
 * key. fromBundle and fromSavedStateHandle read the value: a key that is present but null throws,
 * and a missing key stores "". toBundle and toSavedStateHandle write the value back and also fall
 * back to "". The Builder starts empty or from a copy, rejects a null phone, and build copies its
 * map into a new instance.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OtpViewFragmentArgs implements NavArgs {

  @NonNull
  public final HashMap arguments;

  public OtpViewFragmentArgs() {
    this.arguments = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public OtpViewFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments = new HashMap();
    // The entries are copied into a map of its own, so later puts into argumentsMap are not seen
    // here.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static OtpViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OtpViewFragmentArgs __result = new OtpViewFragmentArgs();
    bundle.setClassLoader(OtpViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userPhone")) {
      String userPhone;
      userPhone = bundle.getString("userPhone");
      // A present key with a null value is an error. Only an absent key gets the "" default.
      if (userPhone == null) {
        throw new IllegalArgumentException("Argument \"userPhone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userPhone", userPhone);
    } else {
      __result.arguments.put("userPhone", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {

    OtpViewFragmentArgs __result = new OtpViewFragmentArgs();
    if (savedStateHandle.contains("userPhone")) {
      String userPhone;
      userPhone = (String) savedStateHandle.get("userPhone");
      if (userPhone == null) {
        throw new IllegalArgumentException("Argument \"userPhone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userPhone", userPhone);
    } else {
      __result.arguments.put("userPhone", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserPhone() {
    // Returns null when the map lacks the key, as after the no-argument constructor or a Builder
    // that never had setUserPhone called, despite @NonNull.
    return (String) arguments.get("userPhone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is written as "", so reading the result back always finds a value.
    if (arguments.containsKey("userPhone")) {
      String userPhone = (String) arguments.get("userPhone");
      __result.putString("userPhone", userPhone);
    } else {
      __result.putString("userPhone", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userPhone")) {
      String userPhone = (String) arguments.get("userPhone");
      __result.set("userPhone", userPhone);
    } else {
      __result.set("userPhone", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OtpViewFragmentArgs that = (OtpViewFragmentArgs) object;
    // Key presence is compared before the values. An instance with no key and one holding "" are
    // therefore unequal.
    if (arguments.containsKey("userPhone") != that.arguments.containsKey("userPhone")) {
      return false;
    }
    if (getUserPhone() != null ? !getUserPhone().equals(that.getUserPhone()) : that.getUserPhone() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // The hash comes only from userPhone, and null contributes 0.
    result = 31 * result + (getUserPhone() != null ? getUserPhone().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "OtpViewFragmentArgs{"
        + "userPhone=" + getUserPhone()
        + "}";
  }

  public static final class Builder {

    @NonNull
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull OtpViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public OtpViewFragmentArgs build() {
      // The constructor copies the map, so changes made to the builder afterwards do not reach
      // instances already built.
      OtpViewFragmentArgs result = new OtpViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserPhone(@NonNull String userPhone) {
      // A runtime check, because @NonNull does not stop a null from being passed.
      if (userPhone == null) {
        throw new IllegalArgumentException("Argument \"userPhone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userPhone", userPhone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserPhone() {
      return (String) arguments.get("userPhone");
    }
  }
}
