/*
 * Fills four fields of a DeleteAccountFragment (sideMenu, settingsPresenter, presenter and
 * intents) from four stored providers. injectMembers asks each provider once and hands the value
 * to a matching static setter, and those setters can also be called directly with values already
 * in hand. The setters assign without checks, so a null value lands in the field as null.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsPresenter;

import dagger.MembersInjector;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
   private final javax.inject.Provider<SideMenu> sideMenuProvider;

   private final javax.inject.Provider<SettingsPresenter> settingsPresenterProvider;

   private final javax.inject.Provider<DeleteAccountPresenter> presenterProvider;

   private final javax.inject.Provider<DeleteAccountUserIntents> intentsProvider;

   public DeleteAccountFragment_MembersInjector(javax.inject.Provider<SideMenu> sideMenuProvider,
       javax.inject.Provider<SettingsPresenter> settingsPresenterProvider,
       javax.inject.Provider<DeleteAccountPresenter> presenterProvider,
       javax.inject.Provider<DeleteAccountUserIntents> intentsProvider) {
     this.sideMenuProvider = sideMenuProvider;
     this.settingsPresenterProvider = settingsPresenterProvider;
     this.presenterProvider = presenterProvider;
     this.intentsProvider = intentsProvider;
   }

   public void injectMembers(DeleteAccountFragment instance) {
     // Fields are set in the order sideMenu, settingsPresenter, presenter, intents; if a provider
     // throws partway, the fields before it are already assigned and the ones after it keep their
     // previous values.
     injectSideMenu(instance, sideMenuProvider.get());
     injectSettingsPresenter(instance, settingsPresenterProvider.get());
     injectPresenter(instance, presenterProvider.get());
     injectIntents(instance, intentsProvider.get());
   }

   public static MembersInjector<DeleteAccountFragment> create(javax.inject.Provider<SideMenu> sideMenuProvider,
       javax.inject.Provider<SettingsPresenter> settingsPresenterProvider,
       javax.inject.Provider<DeleteAccountPresenter> presenterProvider,
       javax.inject.Provider<DeleteAccountUserIntents> intentsProvider) {
     return new DeleteAccountFragment_MembersInjector(sideMenuProvider, settingsPresenterProvider, presenterProvider, intentsProvider);
   }

   public static void injectSideMenu(DeleteAccountFragment instance, SideMenu sideMenu) {
     instance.sideMenu = sideMenu;
   }

   public static void injectSettingsPresenter(DeleteAccountFragment instance,
       SettingsPresenter settingsPresenter) {
     instance.settingsPresenter = settingsPresenter;
   }

   /**
    * Overwrites any earlier presenter on the same fragment; injecting twice replaces all four
    * fields with the providers' newest values.
    */
   public static void injectPresenter(DeleteAccountFragment instance,
       DeleteAccountPresenter presenter) {
     instance.presenter = presenter;
   }

   public static void injectIntents(DeleteAccountFragment instance,
       DeleteAccountUserIntents intents) {
     instance.intents = intents;
   }
}
