package com.teltelin.swagbucksmobile.model.apiServices

import javax.inject.Inject

/**
 * The sign-up helper injected into SignupFragment (a new one per fragment); the fragment holds it
 * and calls nothing on it.
 */
class SignUp @Inject constructor()
