/*
 * Runs a Facebook login for a calling fragment and hands the outcome back as an activity result.
 * The caller's bundle must carry a "permissions" string, which onCreate checks before it builds an
 * off-screen LoginButton and a CallbackManager and then calls launchFacebookLogin. The status
 * check there may start login by clicking the button. The login screen's result comes back through
 * onActivityResult into callbackManager, which dispatches it to the registered FacebookCallback.
 * On success a Graph request for "me/accounts" runs, and its JSON plus the token are returned
 * under "TOKEN" and "DATA" with RESULT_OK; other outcomes finish with RESULT_CANCELED, mostly with
 * an "exception" extra.
 */
package com.dallenia.socialconnect.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import app.crashlytics.Logger

class FacebookConnectActivity : AppCompatActivity() {
    /**
     * Holds the single "permissions" extra as one string; onCreate rejects null or empty before it
     * reaches the button.
     */
    private var permissions: String? = null
    /**
     * Created in code and never placed in a layout; it is used only to start login through
     * performClick with the permissions set in onCreate.
     */
    private lateinit var loginButton: LoginButton
    /**
     * Must exist before launchFacebookLogin registers with it, and onActivityResult forwards every
     * result through it.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Graph API path queried with the new token; the JSON of its response becomes the "DATA"
     * extra.
     */
    private val graphPath = "me/accounts"

    /**
     * Launches the Facebook login process.
     */
    private fun launchFacebookLogin() {
        // onFailure and onError both call logOut() and then start login. onCompleted starts login only
        // when isExpired is true.
        LoginManager.getInstance().retrieveLoginStatus(
            this, object : LoginStatusCallback {
                override fun onFailure() {
                    LoginManager.getInstance().logOut()
                    loginButton.performClick()
                }

                override fun onCompleted(accessToken: AccessToken) {
                    if (accessToken.isExpired) {
                        loginButton.performClick()
                    } else {
                        LoginManager.getInstance().logOut()
                    }
                }

                override fun onError(exception: Exception) {
                    LoginManager.getInstance().logOut()
                    loginButton.performClick()
                }
            }
        )
        // The callback below fires only after onActivityResult hands the login result to
        // callbackManager.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // executeAsync sends the request in the background, and the lambda runs when
                    // the response arrives, so the activity stays open until then and finishes
                    // from inside the lambda.
                    GraphRequest.newGraphPathRequest(
                        loginResult.accessToken,
                        graphPath
                    ) { response ->
                        Logger.debug(
                            "FacebookConnectActivity",
                            "onSuccess response received: ${response.jsonObject != null}"
                        )

                        // RESULT_OK is set only when both response.jsonObject and loginResult.accessToken are
                        // non-null. Each other case returns RESULT_CANCELED with a different
                        // "exception" message.
                        if (response.jsonObject != null) {
                            if (loginResult.accessToken != null) {
                                // Returns the token text and the whole response object serialized
                                // as a JSON string.
                                setResult(RESULT_OK, buildResultIntent(loginResult.accessToken.token.toString(), response.jsonObject.toString()))
                                finish()
                            } else {
                                val intent = Intent()
                                // The Exception travels as a Serializable extra, so callers read
                                // it back with getSerializableExtra("exception").
                                intent.putExtra("exception", Exception("Error fetching Facebook token."))
                                setResult(RESULT_CANCELED, intent)
                                finish()
                            }
                        } else {
                            val intent = Intent()
                            intent.putExtra("exception", Exception("Facebook JsonObject is null."))
                            setResult(RESULT_CANCELED, intent)
                            finish()
                        }
                    }.executeAsync()
                }

                // The result has no "exception" key, which is how a caller can tell a user cancel
                // apart from the error paths.
                override fun onCancel() {
                    val intent = Intent()
                    setResult(RESULT_CANCELED, intent)
                    finish()
                }

                override fun onError(exception: FacebookException) {
                    Logger.error(
                        "FacebookConnectActivity",
                        "Facebook connect error: ${exception.message}"
                    )

                    val intent = Intent()
                    // FacebookException is passed as a Serializable extra under the same
                    // "exception" key as the other failure paths.
                    intent.putExtra("exception", exception)
                    setResult(RESULT_CANCELED, intent)
                    finish()
                }
            }
        )

        // The tracker starts listening as soon as it is created.
        val accessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
                // Once the current token becomes null, the activity closes without setting a
                // result here, so the caller gets whatever result was set last, or RESULT_CANCELED
                // if none was.
                if (currentAccessToken == null) {
                    finish()
                }
            }
        }
    }

    /**
     * Builds a result intent containing the token and data.
     * @param token The Facebook token.
     * @param jsonObjectString The data from Facebook.
     * @return Intent containing the data.
     */
    private fun buildResultIntent(token: String?, jsonObjectString: String?): Intent {
        // "TOKEN" and "DATA" are the keys callers read from the returned intent.
        val bundle = Bundle()
        bundle.putString("TOKEN", token)
        bundle.putString("DATA", jsonObjectString)

        val intent = Intent()
        intent.putExtras(bundle)
        return intent
    }

    /**
     * Loads the permissions from the intent.
     */
    private fun loadPermissions() {
        // A missing extra yields null, which onCreate then rejects.
        permissions = intent.getStringExtra("permissions")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding first lets the SDK dispatch the login result to the registered
        // FacebookCallback; after that, any code other than RESULT_OK closes the activity as
        // cancelled with no data.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadPermissions()

        // The check runs before any SDK object is created, and the exception propagates out of
        // onCreate.
        if (permissions.isNullOrEmpty()) {
            throw IllegalArgumentException("FacebookConnect: permissions cannot be null or empty.")
        }

        loginButton = LoginButton(this)
        loginButton.setPermissions(permissions)
        callbackManager = CallbackManager.Factory.create()

        // Must run after loginButton and callbackManager are assigned, because the callbacks it
        // registers use both.
        launchFacebookLogin()
    }

    companion object {
        /**
         * The bundle must include the "permissions" string, and the result comes back to the
         * fragment's onActivityResult with this requestCode and the "TOKEN"/"DATA" or "exception"
         * extras.
         */
        fun start(fragment: Fragment, bundle: Bundle, requestCode: Int) {
            val intent = Intent(fragment.context, FacebookConnectActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
