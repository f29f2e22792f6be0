/*
 * Installs AppModule, ServiceModule and FragmentProvider together in the singleton component,
 * without declaring bindings of its own.
 */
package com.teltelin.swagbucksmobile.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(
    SingletonComponent::class
)
@Module(
includes = [
  AppModule::class,
  ServiceModule::class,
  FragmentProvider::class
]
)
class AppSubcomponents
