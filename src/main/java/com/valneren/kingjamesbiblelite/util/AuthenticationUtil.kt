package com.valneren.kingjamesbiblelite.util

import android.content.Context

import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest

import com.valneren.kingjamesbiblelite.ac.Utility
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import yuku.afw.App

object AuthenticationUtil {

	/**
	 * The callback runs on an IO thread, not the caller's thread. If getting the credential fails,
	 * the exception is only printed and the callback is never called.
	 */
	fun signIn(context: Context, callback: (String?) -> Unit) {
		// Instantiate a Google sign-in request
		val googleIdOption =
			GetSignInWithGoogleOption.Builder(Utility.GOOGLE_WEB_CLIENT_ID).build()

		// Create the Credential Manager request
		val request =
			GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()

		CoroutineScope(Dispatchers.IO).launch {
			try {
				// The manager is built from the app context, while the request uses the given
				// context.
				val credentialManager = CredentialManager.create(App.context)
				val result = credentialManager.getCredential(context, request)
				handleCredentials(result.credential, callback)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * The callback gets the Google ID token credential's id, or null for any other credential type
	 * or a token that fails to parse.
	 */
	fun handleCredentials(credential: Credential, callback: (String?) -> Unit) {
		if (credential is CustomCredential) {
			if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
				// Parse the Google ID token credential from the credential data
				try {
					val googleIdTokenCredential =
						GoogleIdTokenCredential.createFrom(credential.data)

					// You can use the members of googleIdTokenCredential directly for UX
					// purposes, but don't use them to store or control access to user
					// data. For that you first need to validate the token:
					// pass googleIdTokenCredential.getIdToken() to the backend server.
					callback(googleIdTokenCredential.id)
				} catch (e: GoogleIdTokenParsingException) {
					callback(null)
				}
			} else {
				callback(null)
			}
		} else {
			// Catch any unrecognized credential type here.
			callback(null)
		}
	}

}
