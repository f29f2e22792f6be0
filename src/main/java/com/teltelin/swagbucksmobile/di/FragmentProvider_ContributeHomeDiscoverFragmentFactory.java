/*
 * Supplies HomeDiscoverFragment.Companion by calling
 * FragmentProvider.contributeHomeDiscoverFragment, which takes no arguments. The factory stores
 * only the FragmentProvider module. get and the static contributeHomeDiscoverFragment follow the
 * same path. The singleton scope appears only in metadata, so the module method runs on every get.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FragmentProvider_ContributeHomeDiscoverFragmentFactory implements Factory<HomeDiscoverFragment.Companion> {
  private final FragmentProvider module;

  public FragmentProvider_ContributeHomeDiscoverFragmentFactory(FragmentProvider module) {
    this.module = module;
  }

  @Override
  public HomeDiscoverFragment.Companion get() {
    // Delegates to the static method so the instance and static paths stay identical.
    return contributeHomeDiscoverFragment(module);
  }

  public static HomeDiscoverFragment.Companion contributeHomeDiscoverFragment(
      FragmentProvider instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null companion.
    return Preconditions.checkNotNullFromProvides(instance.contributeHomeDiscoverFragment());
  }

  public static FragmentProvider_ContributeHomeDiscoverFragmentFactory create(
      FragmentProvider module) {
    return new FragmentProvider_ContributeHomeDiscoverFragmentFactory(module);
  }
}
