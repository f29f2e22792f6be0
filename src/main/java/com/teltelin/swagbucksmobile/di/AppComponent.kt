/*
 * Declares a Dagger root component built from AppSubcomponents; its factory takes a Context and
 * binds it for injection.
 */
package com.teltelin.swagbucksmobile.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppSubcomponents::class]
)
@Singleton
interface AppComponent{

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }
}
