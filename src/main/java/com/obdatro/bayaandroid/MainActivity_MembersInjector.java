/*
 * Dagger's members injector for MainActivity: injectMembers takes a Moshi from the provider on
 * each call and assigns it to the activity's moshi field.
 */
package com.obdatro.bayaandroid;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the activity's injected field directly, so that field must stay non-private and
 * non-final.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Moshi> moshiProvider;

  public MainActivity_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Moshi> moshiProvider) {
    return new MainActivity_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injection, so whether activities share one Moshi depends on how the
    // provider's binding is scoped.
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(MainActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
