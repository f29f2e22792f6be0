/*
 * Signs the user in with Google, Facebook or Twitter, sends the provider's token to the app
 * server, and saves the returned credentials before opening the splash screen. Tapping a provider
 * button hides that button and shows its spinner, then starts the provider's sign-in flow. Results
 * come back through onActivityResult or the SDK callbacks, and every success path ends in doAuth.
 * Every failure goes through loginFailed, which brings back all buttons and hides all spinners.
 */
package net.velbedor.pollpay.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ProgressBar
import com.crashlytics.android.Crashlytics
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.LoginRequest
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.ServiceThreading
import net.velbedor.pollpay.dialogs.showSupportTree
import net.velbedor.pollpay.util.async
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.redirectActivity
import net.velbedor.pollpay.util.showToast
import org.koin.android.ext.android.inject

class ActivityLogin : AppCompatActivity() {

    private companion object {
        /**
         * Request code for the Google sign-in intent. onActivityResult checks it only after the
         * Facebook and Twitter clients have turned the result down.
         */
        const val RC_GOOGLE = 10
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    private val preferences: ServicePreferences by inject()
    private val threading: ServiceThreading by inject()
    private val server: ServiceServer by inject()

    /**
     * Each button is hidden while its provider flow runs and shown again by loginFailed. On
     * success they stay hidden until the redirect.
     */
    private lateinit var loginGoogle: View
    private lateinit var loginFacebook: View
    private lateinit var loginTwitter: View

    private lateinit var loadingGoogle: ProgressBar
    private lateinit var loadingFacebook: ProgressBar
    private lateinit var loadingTwitter: ProgressBar

    private lateinit var googleClient: GoogleSignInClient
    private lateinit var fbCallbackManager: CallbackManager
    private lateinit var twitterClient: TwitterAuthClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_login)

        loginGoogle = findViewById(R.id.bLoginGoogle)
        loginFacebook = findViewById(R.id.bLoginFacebook)
        loginTwitter = findViewById(R.id.bLoginTwitter)

        loadingGoogle = findViewById(R.id.pbGoogleLogin)
        loadingFacebook = findViewById(R.id.pbFacebook)
        loadingTwitter = findViewById(R.id.pbTwitter)

        // Click handlers are registered only after the views above are bound, because the sign-in
        // methods change their visibility.
        onClick(R.id.bLoginGoogle) { signInGoogle() }
        onClick(R.id.bLoginFacebook) { signInFacebook() }
        onClick(R.id.bLoginTwitter) { signInTwitter() }
        onClick(R.id.ivFreshchat) { showSupportTree(this@ActivityLogin) }
    }

    override fun onStart() {
        super.onStart()
        // The three SDK clients are rebuilt on every start, not in onCreate. The lateinit clients
        // below therefore exist only once onStart has run.
        setupSdks()
    }

    private fun setupSdks() {
        // google
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_web_client_id))
            .requestEmail()
            .build()
        // requestIdToken makes the signed-in account carry the ID token that onActivityResult
        // reads and sends to the server.
        googleClient = GoogleSignIn.getClient(this, gso)

        // facebook
        fbCallbackManager = CallbackManager.Factory.create()
        // Clears any cached Facebook session so the next login asks for the account again.
        if (LoginManager.getInstance() != null) {
            LoginManager
                .getInstance()
                .logOut()
        }
        // Success sends the access token to doAuth. Cancel reports code 20, which loginFailed
        // keeps silent. Other errors are logged first.
        LoginManager.getInstance().registerCallback(
            fbCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    val token = result!!.accessToken.token
                    doAuth("facebook", token)
                }

                override fun onCancel() {
                    loginFailed(20)
                }

                override fun onError(error: FacebookException?) {
                    Crashlytics.logException(Exception("Login error 22", error))
                    // On an authorization error, the session is cleared and the login flow starts
                    // again instead of failing.
                    if (error is FacebookAuthorizationException) {
                        if (LoginManager.getInstance() != null) {
                            LoginManager
                                .getInstance()
                                .logOut()
                        }
                        signInFacebook()
                    } else {
                        loginFailed(21, error)
                    }
                }
            }
        )

        // twitter
        val authConfig = TwitterAuthConfig(
            getString(R.string.twitter_consumer_key),
            getString(R.string.twitter_consumer_secret)
        )
        // Twitter must be initialized with the consumer key and secret before the
        // TwitterAuthClient is constructed.
        Twitter.initialize(
            TwitterConfig.Builder(this)
                .twitterAuthConfig(authConfig)
                .build()
        )
        twitterClient = TwitterAuthClient()
    }

    /**
     * The 1500 ms delay runs on the UI handler and happens after any old-user migration.
     */
    private fun loginSucceeded() {
        migrateOldUser()
        threading.ui.postDelayed({
            redirectActivity(ActivitySplash::class)
        }, 1500)
    }

    /**
     * Reads a separate, older preferences file. If the start-bonus marker is there, it is removed
     * and the bonus survey is marked as shown. Because the key is deleted, this happens at most
     * once per install.
     */
    private fun migrateOldUser() {
        val prefsPrevious = getSharedPreferences("POLLY_PAY", Context.MODE_PRIVATE)
        if (prefsPrevious.contains("GOT_START_BONUS")) {
            prefsPrevious.edit().remove("GOT_START_BONUS").apply()
            preferences.shownBonusSurvey = true
        }
    }

    /**
     * Codes used: 1 request failure, 2 bad or empty server response, 10 Google, 20 Facebook
     * cancel, 21 Facebook error, 30 Twitter. Only code 20 shows no toast and is not logged.
     */
    private fun loginFailed(code: Int, error: Exception? = null) {
        if (code != 20) {
            // error code 20 is canceled, don't pester user for that
            threading.ui.post {
                // The toast is posted to the UI handler because this method is also reached from
                // the server call's callbacks.
                this.showToast("Error occurred (Code: $code)", true)
            }
            Crashlytics.logException(Exception("Login error $code", error))
        }
        // All three buttons are restored, not just the one that failed, because this method does
        // not know which provider was used.
        loginGoogle.visibility = View.VISIBLE
        loginFacebook.visibility = View.VISIBLE
        loginTwitter.visibility = View.VISIBLE

        loadingGoogle.visibility = View.GONE
        loadingFacebook.visibility = View.GONE
        loadingTwitter.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The Facebook manager returns true when it recognizes the request code and sends the
        // result to the callback registered in setupSdks.
        if (fbCallbackManager.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        if (requestCode == twitterClient.requestCode) {
            // The Twitter client sends the result to the callback passed to authorize in
            // signInTwitter.
            twitterClient.onActivityResult(requestCode, resultCode, data)
            return
        }

        if (requestCode == RC_GOOGLE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which leads
                // to code 10.
                val token = task.getResult(ApiException::class.java)!!.idToken!!
                doAuth("google", token)
            } catch (error: ApiException) {
                loginFailed(10, error)
            }
        }
    }

    private fun signInGoogle() {
        loginGoogle.visibility = View.GONE
        loadingGoogle.visibility = View.VISIBLE
        startActivityForResult(googleClient.signInIntent, RC_GOOGLE)
    }

    private fun signInFacebook() {
        loginFacebook.visibility = View.GONE
        loadingFacebook.visibility = View.VISIBLE
        if (LoginManager.getInstance() != null) {
            LoginManager
                .getInstance()
                .logOut()
        }
        // Asks only for the email and public_profile read permissions. The result arrives in the
        // callback registered in setupSdks.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    private fun signInTwitter() {
        loginTwitter.visibility = View.GONE
        loadingTwitter.visibility = View.VISIBLE
        twitterClient.authorize(this, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                val token = result!!.data.authToken
                // Twitter is the only provider that sends a secret along with its token. The other
                // providers leave secret null.
                doAuth("twitter", token.token, token.secret)
            }

            override fun failure(exception: TwitterException?) {
                loginFailed(30, exception)
            }
        })
    }

    /**
     * Succeeds only if the response is successful and the body is not null. Token, display name
     * and email are copied from the nested data, and each may be stored as null. A failed call
     * maps to code 1, and a bad response to code 2 with its HTTP status.
     */
    private fun doAuth(provider: String, token: String, secret: String? = null) {
        server.login(LoginRequest(provider, token, secret)).async(
            { response ->
                val data = response.body()
                if (response.isSuccessful && data != null) {
                    preferences.authToken = data.data?.token
                    preferences.displayName = data.data?.displayName
                    preferences.emailAddress = data.data?.email
                    loginSucceeded()
                } else {
                    loginFailed(2, Exception("login response code: ${response.code()}"))
                }
            },
            { error ->
                loginFailed(1, Exception(error))
            }
        )
    }
}
