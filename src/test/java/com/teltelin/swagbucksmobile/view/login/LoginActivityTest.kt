package com.teltelin.swagbucksmobile.view.login

import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun theLogInScreenKeepsItsLayoutsBindingWithTheFragmentContainer() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        assertSame(activity.findViewById(R.id.container), activity.binding!!.container)
    }
}
