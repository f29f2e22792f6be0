/*
 * Stand-in for Play services' Google sign-in screen (a host program, not rebuilt here): answers the
 * sign-in intent that GoogleSignInClient.getSignInIntent() gives the app (play-services-auth's
 * SignInHubActivity) at once, as a member who picks the device's one Google account would: with
 * that account under "googleSignInAccount", which GoogleSignIn.getSignedInAccountFromIntent reads.
 * The account's e-mail is the system property google.account (unset, google.member@example.com);
 * its id token is an unsigned JWT naming its id ("sub") and e-mail, as Google's id token names them.
 * Robolectric's instrumentation asks androidx.test's IntentStubberRegistry for the result of each
 * activity started; other intents are not answered.
 */
package stubs.device;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.util.Base64;

import androidx.test.runner.intent.IntentStubberRegistry;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.UUID;

public final class GoogleSignInScreen {

    private GoogleSignInScreen() {}

    /** Answers the sign-in screen from now on. */
    public static void install() {
        IntentStubberRegistry.reset();
        IntentStubberRegistry.load(intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().equals(SignInHubActivity.class.getName())
                ? new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account()))
                : null);
    }

    private static GoogleSignInAccount account() {
        String email = System.getProperty("google.account", "google.member@example.com");
        String id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        String name = email.substring(0, email.indexOf('@'));
        // id, id token, e-mail, display, given and family name, photo, expiry (s), obfuscated id, scopes
        return GoogleSignInAccount.zaa(id, idToken(id, email), email, name, name, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, new HashSet<>());
    }

    private static String idToken(String id, String email) {
        return part("{\"alg\":\"none\"}") + "." + part("{\"iss\":\"https://accounts.google.com\",\"sub\":\"" + id
                + "\",\"email\":\"" + email + "\"}") + ".";
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
